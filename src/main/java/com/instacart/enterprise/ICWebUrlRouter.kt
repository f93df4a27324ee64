/*
 * Opens a URL outside the app, either in a Custom Tab or through a plain view intent. Both paths
 * are pinned to the default browser's package when one resolves. openUrl parses the URL, looks up
 * that package and then picks a path. A Custom Tab failure falls back to the view intent, and a
 * failure there is only logged.
 */
package com.instacart.enterprise

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.instacart.client.core.di.shared.ApplicationContext
import com.instacart.enterprise.logging.ICLog
import com.instacart.enterprise.logging.LogProperty
import javax.inject.Inject

class ICWebUrlRouter @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val log: ICLog by LogProperty(null)

    fun openUrl(
        url: String,
        useCustomTabs: Boolean = true
    ) {
        log.d("Open: $url")

        // On any throw, the method logs and returns without opening anything.
        val uri = try {
            Uri.parse(url)
        } catch (ex: Throwable) {
            log.e("Error while parsing the url: $url", ex)
            return
        }

        val packageName = defaultBrowserPackage()
        if (useCustomTabs) {
            openCustomTabs(uri, packageName)
        } else {
            openSystemBrowser(uri, packageName)
        }
    }

    private fun openCustomTabs(
        uri: Uri,
        packageName: String?,
        fallbackToSystemBrowser: Boolean = true
    ) {
        log.d("Open custom tabs: $uri")

        try {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(context.getColor(R.color.white))
                        .setSecondaryToolbarColor(context.getColor(R.color.ic_ent_retailer_brand))
                        .build()
                )
                .build()

            // A null package clears the restriction, so the system chooses the handler.
            customTabsIntent.intent.setPackage(packageName)
            // Starting an activity from a non-Activity context requires a new task.
            if (context is Application) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            customTabsIntent.launchUrl(context, uri)
        } catch (ex: Throwable) {
            log.e("Unable to open custom tabs", ex)
            // Only this path retries; openSystemBrowser has no further fallback.
            if (fallbackToSystemBrowser) {
                openSystemBrowser(uri, packageName)
            }
        }
    }

    private fun openSystemBrowser(uri: Uri, packageName: String?) {
        log.d("Open system browser: $uri")

        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setPackage(packageName)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        } catch (ex: Throwable) {
            log.e("Unable to open system browser", ex)
        }
    }

    private fun defaultBrowserPackage(): String? {
        // A generic http view intent, used only to find which app handles web links by default.
        val webpage = Uri.parse("http://")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = resolveInfo?.activityInfo?.packageName
        // With several browsers and no default, the resolver activity from the "android" package
        // is matched; null is returned then, leaving the choice to the system.
        return packageName.takeIf { it != "android" }
    }
}
