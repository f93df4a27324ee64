/*
 * Robolectric tests for link routing in the in-app browser and for how ICWebUrlRouter opens
 * outside URLs, in Custom Tabs or through a plain browser intent. openBrowser pushes a browser
 * fragment and runs the looper; clickLink then calls that fragment's WebViewClient as the WebView
 * would.
 */
package com.instacart.enterprise

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.instacart.enterprise.storefront.iab.InAppBrowserRequest

@RunWith(RobolectricTestRunner::class)
class InAppBrowserTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openBrowser(url: String): ICEnterpriseMainActivity {
        val activity = launch().get()
        activity.router.openInAppBrowser(InAppBrowserRequest(url))
        idle()
        return activity
    }

    private fun clickLink(activity: ICEnterpriseMainActivity, link: String): Boolean {
        val webView = browserWebView(activity.fragmentIn(R.id.top_container_view)!!)
        // Uses the String overload, which is the one the fragment overrides.
        @Suppress("DEPRECATION")
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
    }

    /**
     * A fake resolution naming only the handling package, for the shadow package manager.
     */
    private fun resolveInfo(packageName: String) =
        ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = packageName } }

    @Test
    fun storefrontLinkPopsTheBrowserAndLoadsInTheStorefront() {
        val activity = openBrowser("https://help.example/faq")
        // A link on the opened page's host is not overridden and loads in the browser.
        assertFalse(clickLink(activity, "https://help.example/contact"))
        // A link on the storefront host is overridden and routed to the platform.
        assertTrue(clickLink(activity, "https://storefront.example/item/1"))
        // Once the looper runs, the browser is gone and the storefront WebView shows the link.
        idle()
        assertNull(activity.fragmentIn(R.id.top_container_view))
        assertEquals("https://storefront.example/item/1", shadowOf(activity.storefrontWebView()).lastLoadedUrl)
    }

    @Test
    fun outsideLinkOpensBrandedCustomTabsInTheDefaultBrowser() {
        val activity = openBrowser("https://help.example/faq")
        val packageManager = shadowOf(app.packageManager)
        // The test controls which browser resolves for this bare http VIEW intent.
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        // When it resolves to the system package android, the started intent has no package
        // pinned.
        packageManager.addResolveInfoForIntent(webIntent, resolveInfo("android"))
        clickLink(activity, "https://other.example/")
        assertNull(shadowOf(app).nextStartedActivity.`package`)

        packageManager.removeResolveInfosForIntent(webIntent, "android")
        // With a real browser resolving, the Custom Tabs intent is pinned to it and carries the
        // session extra and both toolbar colours.
        packageManager.addResolveInfoForIntent(webIntent, resolveInfo("org.browser"))
        assertTrue(clickLink(activity, "https://other.example/"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("https://other.example/", intent.dataString)
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(app.getColor(R.color.white), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        assertEquals(app.getColor(R.color.ic_ent_retailer_brand), intent.getIntExtra(CustomTabsIntent.EXTRA_SECONDARY_TOOLBAR_COLOR, 0))
        assertEquals("org.browser", intent.`package`)
    }

    @Test
    fun customTabsFailureFallsBackToThePlainBrowserIntent() {
        val started = mutableListOf<Intent>()
        val context = object : ContextWrapper(app) {
            // Sends the one-argument overload through the two-argument one, so both are
            // intercepted.
            override fun startActivity(intent: Intent) = startActivity(intent, null)

            override fun startActivity(intent: Intent, options: Bundle?) {
                // Every Custom Tabs launch fails here, which forces the router's fallback.
                if (intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) throw ActivityNotFoundException()
                started += intent
            }
        }
        ICWebUrlRouter(context).openUrl("https://other.example/")
        // single() also checks that exactly one intent, the fallback, was started.
        val intent = started.single()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals("https://other.example/", intent.dataString)
    }
}
