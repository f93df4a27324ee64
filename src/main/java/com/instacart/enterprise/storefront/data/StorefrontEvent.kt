/*
 * Closed set of relay events; a navigation event carries a URL to load.
 */
package com.instacart.enterprise.storefront.data

sealed class StorefrontEvent {
    data class WebViewNavigation(val title: String, val source: String, val url: String) : StorefrontEvent()
}
