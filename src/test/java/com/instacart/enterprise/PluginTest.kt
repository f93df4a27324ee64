/*
 * These tests check the JavaScript plugins registered on the storefront WebView. The shopping
 * context defaults to "delivery" and a new plugin instance still reads the value set earlier.
 * Navigation opens either a custom-tabs intent or a plain browsable one. The in-app browser opens
 * in the top container and its button closes it. Consent starts null and keeps what was set. Each
 * test fetches its plugin by name from the Robolectric shadow of the storefront WebView.
 */
package com.instacart.enterprise

import android.content.Intent
import android.widget.Button
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.instacart.enterprise.plugin.navigation.ICInAppBrowserPlugin
import com.instacart.enterprise.plugin.navigation.ICNavigationPlugin
import com.instacart.enterprise.plugin.shopping.ICShoppingPlugin
import com.instacart.enterprise.plugin.trustarc.ICTrustArcPlugin
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own freshly launched
     * activity.
     */
    private val activity = launch().get()

    /**
     * Returns whatever object was registered under this name. A wrong name or type makes the cast
     * in the test fail.
     */
    private fun plugin(name: String): Any = shadowOf(activity.storefrontWebView()).getJavascriptInterface(name)

    @Test
    fun shoppingContextDefaultsAndIsKept() {
        val shopping = plugin("shopping") as ICShoppingPlugin
        assertEquals("delivery", shopping.shoppingContext())
        shopping.setShoppingContext("pickup")
        // A second instance attached to the same activity reads "pickup", so the value is kept
        // outside the plugin object itself.
        assertEquals("pickup", ICShoppingPlugin().apply { attach(activity) }.shoppingContext())
    }

    @Test
    fun navigationOpensCustomTabsOrTheSystemBrowser() {
        val navigation = plugin("navigation") as ICNavigationPlugin
        val application = shadowOf(activity.application)
        navigation.openUrl("https://other.example/", true)
        // Queued main-looper work is drained before the started activity is read, so a posted
        // launch still shows up.
        idle()
        assertTrue(application.nextStartedActivity.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        navigation.openUrl("https://other.example/", false)
        idle()
        val plain = application.nextStartedActivity
        assertFalse(plain.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // With the flag false, the intent has no session extra, carries the browsable category and
        // has the URL as its data.
        assertTrue(plain.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals("https://other.example/", plain.dataString)
    }

    @Test
    fun inAppBrowserOpensInTheTopContainerAndCloses() {
        (plugin("inAppBrowser") as ICInAppBrowserPlugin).open("https://help.example/faq")
        idle()
        // The !! makes the test fail here if nothing was added to the top container.
        val browser = activity.fragmentIn(R.id.top_container_view)!!
        assertEquals("https://help.example/faq", shadowOf(browserWebView(browser)).lastLoadedUrl)
        ((browser.view as ViewGroup).getChildAt(0) as Button).performClick()
        idle()
        // After the click and idle, the top container is empty, so closing removes the fragment.
        assertNull(activity.fragmentIn(R.id.top_container_view))
    }

    @Test
    fun consentIsKept() {
        val trustArc = plugin("trustArc") as ICTrustArcPlugin
        assertNull(trustArc.consent())
        trustArc.setConsent("{\"functional\":true}")
        assertEquals("{\"functional\":true}", trustArc.consent())
    }
}
