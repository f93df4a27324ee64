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
        val defaultAgent = WebSettings.getDefaultUserAgent(context)
        // Appends " ENTERPRISE_APP/16.33.0" to the WebView default agent, separated by a space.
        return defaultAgent + " " + "ENTERPRISE_APP/" + "16.33.0"
    }
}
