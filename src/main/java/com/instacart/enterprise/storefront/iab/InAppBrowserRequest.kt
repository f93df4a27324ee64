package com.instacart.enterprise.storefront.iab

/**
 * Carries the URL for the in-app browser to open.
 */
data class InAppBrowserRequest(val url: String)
