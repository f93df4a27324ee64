/*
 * Builds the app's user agent from the WebView default agent, with the enterprise marker and this
 * build's version name appended.
 */
package com.instacart.enterprise

import android.content.Context
import android.webkit.WebSettings
import com.instacart.client.core.di.shared.ApplicationContext
import com.instacart.enterprise.core.UserAgentProvider
import javax.inject.Inject

class ICEnterpriseUserAgentProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : UserAgentProvider {

    override fun generateUserAgent(): String {
        // Reads the system WebView agent without creating a WebView.
        val defaultAgent = WebSettings.getDefaultUserAgent(context)
        // Appends " ENTERPRISE_APP/" and the version name to the WebView default agent.
        return defaultAgent + " ENTERPRISE_APP/" + BuildConfig.VERSION_NAME
    }
}
