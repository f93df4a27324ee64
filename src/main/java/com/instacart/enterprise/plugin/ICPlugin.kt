package com.instacart.enterprise.plugin

import android.os.Handler
import android.os.Looper
import com.instacart.client.components.ICDependencyProvider

/**
 * A native object that the storefront page calls as the JavaScript interface named [name].
 */
abstract class ICPlugin(val name: String) {
    // The plugin injects itself here, before the page can call it.
    abstract fun attach(provider: ICDependencyProvider)

    // The page calls plugins on a background thread.
    protected fun onMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
