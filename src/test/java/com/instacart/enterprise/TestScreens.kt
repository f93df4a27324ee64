/*
 * These helpers are shared by the Robolectric tests. launch builds the main activity and runs its
 * setup, and idle drains the main looper. The remaining helpers find fragments and WebViews by
 * container id or child position, and throw when something is missing.
 */
package com.instacart.enterprise

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * By default this uses the launcher intent; callers pass a VIEW intent to start with a URL.
 */
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<ICEnterpriseMainActivity> =
    Robolectric.buildActivity(ICEnterpriseMainActivity::class.java, intent).setup()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun ICEnterpriseMainActivity.fragmentIn(container: Int): Fragment? = supportFragmentManager.findFragmentById(container)

fun ICEnterpriseMainActivity.storefrontWebView(): WebView = fragmentIn(R.id.container_view)!!.view as WebView

fun browserWebView(browser: Fragment): WebView = (browser.view as ViewGroup).getChildAt(1) as WebView
