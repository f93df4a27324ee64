/*
 * Reads and writes one consent string in shared preferences for the page, after attach injects the
 * preferences.
 */
package com.instacart.enterprise.plugin.trustarc

import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.plugin.ICPlugin
import javax.inject.Inject

/**
 * Keeps the page's TrustArc consent across sessions.
 */
class ICTrustArcPlugin : ICPlugin("trustArc") {
    @Inject
    lateinit var preferences: SharedPreferences

    override fun attach(provider: ICDependencyProvider) {
        provider.findComponent<Injector>(Injector::class.java.name).inject(this)
    }

    @JavascriptInterface
    fun consent(): String? {
        // Returns null rather than a default until setConsent has run, so the page can tell that
        // no choice was saved.
        return preferences.getString(KEY, null)
    }

    @JavascriptInterface
    fun setConsent(value: String) {
        // Overwrites any earlier value; apply saves in the background.
        preferences.edit().putString(KEY, value).apply()
    }

    interface Injector {
        fun inject(plugin: ICTrustArcPlugin)
    }

    private companion object {
        /**
         * This key differs from the shopping key, so both plugins can share one preferences file.
         */
        const val KEY = "trustarc_consent"
    }
}
