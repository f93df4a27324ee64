/*
 * Moves between the storefront and the in-app browser. Opening the browser pushes an
 * InAppBrowserFragment into the activity's top container. Closing it, or routing to a platform
 * URL, pops back to the root fragment. A platform URL is first sent on the app relay as an
 * internal-link web view navigation event.
 */
package com.instacart.enterprise

import com.instacart.enterprise.fragment.ICFragmentHelper
import com.instacart.enterprise.logging.ICLog
import com.instacart.enterprise.logging.LogProperty
import com.instacart.enterprise.storefront.data.StorefrontEvent
import com.instacart.enterprise.storefront.iab.InAppBrowserFragment
import com.instacart.enterprise.storefront.iab.InAppBrowserRequest
import com.instacart.enterprise.storefront.iab.InAppBrowserRouter
import javax.inject.Inject

class ICEnterpriseRouter @Inject constructor(
    private val activity: ICEnterpriseMainActivity,
    private val fragmentHelper: ICFragmentHelper,
    private val appRelay: ICEnterpriseAppRelay,
    private val webUrlRouter: ICWebUrlRouter
) : InAppBrowserRouter {
    private val log: ICLog by LogProperty(null)

    override fun routeToPlatformUrl(url: String) {
        log.d("Route to platform url: $url")
        appRelay.send(StorefrontEvent.WebViewNavigation("", "internal-link", url))
        navigateToStorefront()
    }

    override fun routeToExternalUrl(url: String) {
        log.d("Route to external url: $url")
        // true asks for a Custom Tab, which falls back to the system browser if it cannot launch.
        webUrlRouter.openUrl(url, true)
    }

    override fun closeInAppBrowser() {
        fragmentHelper.popToRoot()
    }

    fun navigateToStorefront() {
        fragmentHelper.popToRoot()
    }

    fun openInAppBrowser(request: InAppBrowserRequest) {
        log.d("Open iab: $request")
        fragmentHelper.pushFragment(activity.topContainer(), InAppBrowserFragment(request))
    }
}
