/*
 * Exposes openUrl to the page as the navigation interface, forwarding the URL and the custom-tabs
 * flag to the web URL router.
 */
package com.instacart.enterprise.plugin.navigation

import android.webkit.JavascriptInterface
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.ICWebUrlRouter
import com.instacart.enterprise.plugin.ICPlugin
import javax.inject.Inject

class ICNavigationPlugin : ICPlugin("navigation") {
    @Inject
    lateinit var webUrlRouter: ICWebUrlRouter

    override fun attach(provider: ICDependencyProvider) {
        // It injects itself from the component stored under its Injector's class name.
        provider.findComponent<Injector>(Injector::class.java.name).inject(this)
    }

    @JavascriptInterface
    fun openUrl(url: String, useCustomTabs: Boolean) {
        // Runs on the main thread, since JavaScript calls arrive off it.
        onMainThread { webUrlRouter.openUrl(url, useCustomTabs) }
    }

    interface Injector {
        fun inject(plugin: ICNavigationPlugin)
    }
}
