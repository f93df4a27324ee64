/*
 * Hosts the storefront page in a WebView, wires the JavaScript plugins into it, and relays loads,
 * file picks and location prompts between the page and the activity. The host context must
 * implement ICDependencyProvider: onAttach injects the fragment and then each plugin, so
 * addPlugins must run before attach. onCreateView builds the WebView, loads a pending deep link or
 * else the storefront URL, and subscribes to the app relay; onDestroyView unsubscribes. Activity
 * results and permission answers come back through the public handle methods, which return false
 * for other request codes.
 */
package com.instacart.enterprise.storefront

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.ICEnterpriseAppRelay
import com.instacart.enterprise.R
import com.instacart.enterprise.core.UserAgentProvider
import com.instacart.enterprise.logging.ICLog
import com.instacart.enterprise.logging.LogProperty
import com.instacart.enterprise.plugin.ICPlugin
import com.instacart.enterprise.storefront.data.StorefrontEvent
import javax.inject.Inject

class ICStorefrontFragment : Fragment() {
    private val log: ICLog by LogProperty(null)

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var appRelay: ICEnterpriseAppRelay

    /**
     * Filled by addPlugins; each plugin is injected in onAttach and exposed in onCreateView under
     * its name.
     */
    private val plugins = mutableListOf<ICPlugin>()
    private var webView: WebView? = null
    // A URL that arrives before the WebView exists is loaded when it is made.
    private var pendingUrl: String? = null
    /**
     * The page's pending file-chooser callback, which must be answered, with null meaning cancel.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept between the location prompt and the permission answer, then handed back to the page.
     */
    private var geolocationOrigin: String? = null
    private var geolocationCallback: GeolocationPermissions.Callback? = null

    /**
     * Kept in a field so that unsubscribe removes the same instance that subscribe added.
     */
    private val eventListener: (StorefrontEvent) -> Unit = { event ->
        when (event) {
            is StorefrontEvent.WebViewNavigation -> load(event.url)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            callback: ValueCallback<Array<Uri>>,
            params: FileChooserParams
        ): Boolean {
            // Cancels any chooser still waiting before storing the new one.
            fileCallback?.onReceiveValue(null)
            fileCallback = callback
            // Started on the activity, so the result comes back through its onActivityResult.
            @Suppress("DEPRECATION")
            requireActivity().startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST)
            // Returning true tells WebView that the app will answer the callback.
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            geolocationOrigin = origin
            geolocationCallback = callback
            // The answer arrives through handleRequestPermissionResult with LOCATION_REQUEST.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST
            )
        }
    }

    fun addPlugins(plugins: List<ICPlugin>) {
        this.plugins += plugins
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host context implements ICDependencyProvider.
        val provider = context as ICDependencyProvider
        provider.findComponent<StorefrontInjector>(StorefrontInjector::class.java.name).inject(this)
        // After the fragment's own injection, each plugin injects itself from the same provider.
        plugins.forEach { it.attach(provider) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        // JavaScript must be on for the page and its plugin interfaces to work.
        view.settings.javaScriptEnabled = true
        view.settings.userAgentString = userAgentProvider.generateUserAgent()
        // A plain WebViewClient keeps link navigation inside this WebView.
        view.webViewClient = WebViewClient()
        view.webChromeClient = chromeClient
        // Registered before the first load so that the first page already sees every plugin.
        plugins.forEach { view.addJavascriptInterface(it, it.name) }
        // Example: a deep link that arrives before the view exists waits in pendingUrl and is
        // loaded here instead of the storefront URL; clearing it stops a later view from reloading
        // it.
        view.loadUrl(pendingUrl ?: getString(R.string.ic_ent_storefront_url))
        pendingUrl = null
        webView = view
        // Subscribes only once the view is stored, so relay events load directly.
        appRelay.subscribe(eventListener)
        return view
    }

    override fun onDestroyView() {
        appRelay.unsubscribe(eventListener)
        // Dropped so that later loads wait in pendingUrl.
        webView = null
        super.onDestroyView()
    }

    fun handleNewIntent(intent: Intent) {
        // Only VIEW intents that carry a data URL cause a load; others are ignored.
        if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString?.let { load(it) }
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != FILE_CHOOSER_REQUEST) {
            return false
        }
        val uri = data?.data?.takeIf { resultCode == Activity.RESULT_OK }
        fileCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        // Cleared so that a later result cannot answer the page twice.
        fileCallback = null
        return true
    }

    fun handleRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        if (requestCode != LOCATION_REQUEST) {
            return false
        }
        // An empty grant array, as when the request is interrupted, counts as denied.
        val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        // Passing retain as false makes WebView ask again next time.
        geolocationCallback?.invoke(geolocationOrigin, granted, false)
        geolocationCallback = null
        return true
    }

    /**
     * Loads at once when the view exists; otherwise it keeps only the latest URL for onCreateView.
     */
    private fun load(url: String) {
        log.d("Load: $url")
        val view = webView
        if (view == null) {
            pendingUrl = url
        } else {
            view.loadUrl(url)
        }
    }

    companion object {
        /**
         * Distinct codes let each handle method recognise its own results.
         */
        private const val FILE_CHOOSER_REQUEST = 1001
        private const val LOCATION_REQUEST = 1002

        fun newInstance(): ICStorefrontFragment = ICStorefrontFragment()
    }
}
