/*
 * Tagged wrapper over android.util.Log for debug and error messages; the throwable may be null.
 */
package com.instacart.enterprise.logging

import android.util.Log

class ICLog(private val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
