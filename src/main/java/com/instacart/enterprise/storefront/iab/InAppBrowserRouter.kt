package com.instacart.enterprise.storefront.iab

/**
 * Receives the in-app browser's link routing and close requests.
 */
interface InAppBrowserRouter {
    fun routeToPlatformUrl(url: String)

    fun routeToExternalUrl(url: String)

    fun closeInAppBrowser()
}
