/*
 * Robolectric tests that launch the main activity and check its storefront WebView, back handling,
 * forwarding of results and permissions, component lookup and recreation, through shadows. idle()
 * runs queued main-thread work, which asynchronous fragment commits need before assertions.
 */
package com.instacart.enterprise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.result.contract.ActivityResultContracts
import com.instacart.enterprise.di.ICEnterpriseMainComponent
import com.instacart.enterprise.di.ICEnterpriseStorefrontComponent
import com.instacart.enterprise.plugin.navigation.ICInAppBrowserPlugin
import com.instacart.enterprise.plugin.navigation.ICNavigationPlugin
import com.instacart.enterprise.plugin.shopping.ICShoppingPlugin
import com.instacart.enterprise.plugin.trustarc.ICTrustArcPlugin
import com.instacart.enterprise.storefront.ICStorefrontFragment
import com.instacart.enterprise.storefront.StorefrontInjector
import com.instacart.enterprise.storefront.iab.InAppBrowserFragment
import com.instacart.enterprise.storefront.iab.InAppBrowserFragmentInjector
import com.instacart.enterprise.storefront.iab.InAppBrowserRequest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ICEnterpriseMainActivityTest {
    @Test
    fun launchShowsStorefrontWithPluginsThenTearsDown() {
        val controller = launch()
        val activity = controller.get()
        val webView = activity.storefrontWebView()
        assertEquals("https://storefront.example/", shadowOf(webView).lastLoadedUrl)
        // The expected agent is the platform default followed by a space and the enterprise token.
        assertEquals(WebSettings.getDefaultUserAgent(activity) + " ENTERPRISE_APP/16.33.0", webView.settings.userAgentString)
        // These are the names the four plugins pass to ICPlugin; each must be registered on the
        // WebView.
        listOf("shopping", "navigation", "inAppBrowser", "trustArc").forEach {
            assertNotNull(it, shadowOf(webView).getJavascriptInterface(it))
        }
        controller.destroy()
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun deepLinksAtLaunchAndLaterAreLoaded() {
        // A VIEW intent at launch replaces the default storefront URL.
        val controller = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://storefront.example/store/a")))
        val webView = controller.get().storefrontWebView()
        assertEquals("https://storefront.example/store/a", shadowOf(webView).lastLoadedUrl)
        // The WebView now exists, so the second link loads directly in the same view.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://storefront.example/store/b")))
        assertEquals("https://storefront.example/store/b", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun backPopsThePushedFragmentThenFinishes() {
        val activity = launch().get()
        activity.router.openInAppBrowser(InAppBrowserRequest("https://help.example/"))
        // The push is committed asynchronously, so the looper must run before the check.
        idle()
        assertTrue(activity.fragmentIn(R.id.top_container_view) is InAppBrowserFragment)
        // The first back press pops the pushed browser, leaving the back stack empty.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.fragmentIn(R.id.top_container_view))
        assertFalse(activity.isFinishing)
        // With nothing left to pop, back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chosenFileReachesThePageAndOtherResultsReachSuper() {
        val activity = launch().get()
        val webView = activity.storefrontWebView()
        val picker = Intent(Intent.ACTION_GET_CONTENT)
        var chosen: Array<Uri>? = null
        // Calls the chrome client directly; createIntent returns picker so that the result can be
        // matched to it.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = picker
        })
        val file = Uri.parse("content://files/photo.jpg")
        // RESULT_OK with one data URI must reach the page as a one-element array.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), chosen)

        var superResult: Any? = null
        // A launcher registered on the activity checks that a result for another request code
        // still reaches it.
        activity.activityResultRegistry.register("other", ActivityResultContracts.StartActivityForResult()) { superResult = it }
            .launch(Intent(Intent.ACTION_PICK))
        shadowOf(activity).receiveResult(Intent(Intent.ACTION_PICK), Activity.RESULT_OK, null)
        assertNotNull(superResult)
    }

    @Test
    fun geolocationAnswersReachThePage() {
        val activity = launch().get()
        val webView = activity.storefrontWebView()
        val answers = mutableListOf<Boolean>()
        // One prompt for each answer: granted, then denied.
        listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED).forEach { grant ->
            shadowOf(webView).webChromeClient.onGeolocationPermissionsShowPrompt("https://storefront.example") { _, allow, _ ->
                answers += allow
            }
            val request = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)
            // Feeds back the request's own code, which matches the fragment's location code.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
        }
        // Each prompt's callback gets the matching answer, in order.
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun findComponentServesTheStorefrontAndMainComponents() {
        val activity = launch().get()
        // The storefront injector's name resolves to the storefront subcomponent.
        assertTrue(activity.findComponent<Any>(StorefrontInjector::class.java.name) is ICEnterpriseStorefrontComponent)
        val main = activity.findComponent<Any>(ICShoppingPlugin.Injector::class.java.name)
        assertTrue(main is ICEnterpriseMainComponent)
        // Every other injector name resolves to that same main component instance.
        listOf(ICNavigationPlugin.Injector::class, ICInAppBrowserPlugin.Injector::class, ICTrustArcPlugin.Injector::class, InAppBrowserFragmentInjector::class)
            .forEach { assertSame(main, activity.findComponent(it.java.name)) }
    }

    @Test
    fun recreationKeepsOneStorefrontAndTheInAppBrowser() {
        val controller = launch()
        controller.get().router.openInAppBrowser(InAppBrowserRequest("https://help.example/faq"))
        idle()
        // Afterwards there must be exactly one storefront fragment, and the restored browser must
        // reload its URL from its arguments.
        controller.recreate()
        val activity = controller.get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ICStorefrontFragment })
        val browser = activity.fragmentIn(R.id.top_container_view)!!
        assertEquals("https://help.example/faq", shadowOf(browserWebView(browser)).lastLoadedUrl)
    }
}
