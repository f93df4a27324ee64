package com.instacart.enterprise.util

import android.net.Uri
import com.instacart.enterprise.logging.ICLog
import com.instacart.enterprise.logging.LogProperty

object UriUtil {

    private val log: ICLog by LogProperty(null)

    /**
     * Parses uri string without throwing exception
     * and if fails to parse uri it logs an error and returns default value
     * */
    fun parseSafe(
        url: String,
        defaultValue: Uri? = null
    ): Uri? {
        return try {
            Uri.parse(url)
        } catch (e: Exception) {
            log.e("Error while parsing url: $url", e)
            defaultValue
        }
    }
}
