/*
 * Exposes open to the page as the inAppBrowser interface. attach injects the router, and open then
 * passes the URL to the router on the main thread.
 */
package com.instacart.enterprise.plugin.navigation

import android.webkit.JavascriptInterface
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.ICEnterpriseRouter
import com.instacart.enterprise.plugin.ICPlugin
import com.instacart.enterprise.storefront.iab.InAppBrowserRequest
import javax.inject.Inject

class ICInAppBrowserPlugin : ICPlugin("inAppBrowser") {
    @Inject
    lateinit var router: ICEnterpriseRouter

    override fun attach(provider: ICDependencyProvider) {
        // The key is the Injector's class name, which the main component serves.
        provider.findComponent<Injector>(Injector::class.java.name).inject(this)
    }

    @JavascriptInterface
    fun open(url: String) {
        // Posted because the page calls in on a background thread.
        onMainThread { router.openInAppBrowser(InAppBrowserRequest(url)) }
    }

    interface Injector {
        fun inject(plugin: ICInAppBrowserPlugin)
    }
}
