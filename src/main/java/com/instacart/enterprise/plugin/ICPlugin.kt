package com.instacart.enterprise.plugin

import android.os.Handler
import android.os.Looper
import com.instacart.client.components.ICDependencyProvider

/**
 * A native object that the storefront page calls as the JavaScript interface named [name].
 */
abstract class ICPlugin(val name: String) {
    /**
     * Injects the plugin through the provider before the page can call it.
     */
    abstract fun attach(provider: ICDependencyProvider)

    /**
     * The page calls plugins on a background thread; UI work goes to the main thread.
     */
    protected fun onMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
