/*
 * Injection entry point for the storefront fragment.
 */
package com.instacart.enterprise.storefront

interface StorefrontInjector {
    fun inject(fragment: ICStorefrontFragment)
}
