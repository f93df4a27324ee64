/*
 * Injection entry point for the in-app browser fragment.
 */
package com.instacart.enterprise.storefront.iab

interface InAppBrowserFragmentInjector {
    fun inject(fragment: InAppBrowserFragment)
}
