package com.instacart.enterprise

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: Robolectric plays Android's part, launches the main activity with the launcher intent,
 * or with a VIEW intent for -Durl=..., and prints what the screen holds. Outside the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StorefrontStart {
    @Test
    fun start() {
        val url = System.getProperty("url")
        val activity = if (url == null) launch().get() else launch(Intent(Intent.ACTION_VIEW, Uri.parse(url))).get()
        println("container_view: ${activity.fragmentIn(R.id.container_view)}")
        println("top_container_view: ${activity.fragmentIn(R.id.top_container_view)}")
        val webView = activity.storefrontWebView()
        println("loaded url: ${shadowOf(webView).lastLoadedUrl}")
        println("user agent: ${webView.settings.userAgentString}")
    }
}
