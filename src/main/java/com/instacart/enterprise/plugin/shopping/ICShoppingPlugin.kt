/*
 * Persists the page's shopping context in shared preferences under a fixed key, falling back to
 * the build's default when nothing is stored. attach must inject the preferences first.
 */
package com.instacart.enterprise.plugin.shopping

import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.BuildConfig
import com.instacart.enterprise.plugin.ICPlugin
import javax.inject.Inject

class ICShoppingPlugin : ICPlugin("shopping") {
    @Inject
    lateinit var preferences: SharedPreferences

    override fun attach(provider: ICDependencyProvider) {
        provider.findComponent<Injector>(Injector::class.java.name).inject(this)
    }

    @JavascriptInterface
    fun shoppingContext(): String {
        // Example: before any set, getString returns null and the default is returned; after
        // setShoppingContext("x"), "x" is returned.
        return preferences.getString(KEY, null) ?: BuildConfig.DEFAULT_SHOPPING_CONTEXT
    }

    @JavascriptInterface
    fun setShoppingContext(value: String) {
        // apply writes to disk asynchronously, but an immediate read still sees the value.
        preferences.edit().putString(KEY, value).apply()
    }

    interface Injector {
        fun inject(plugin: ICShoppingPlugin)
    }

    private companion object {
        const val KEY = "shopping_context"
    }
}
