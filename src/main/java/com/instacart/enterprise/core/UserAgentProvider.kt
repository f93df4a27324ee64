/*
 * Supplies the user-agent string that the storefront WebView sends.
 */
package com.instacart.enterprise.core

interface UserAgentProvider {
    fun generateUserAgent(): String
}
