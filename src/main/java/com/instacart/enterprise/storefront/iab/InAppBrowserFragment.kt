/*
 * Shows one URL in its own WebView with a close button above it, routing links by host. The
 * constructor stores the request's URL in the arguments, and onCreateView reads it back, so a
 * recreated fragment reopens the same page. onAttach injects the router from the host
 * ICDependencyProvider before any view is built.
 */
package com.instacart.enterprise.storefront.iab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.instacart.client.components.ICDependencyProvider
import com.instacart.enterprise.R
import com.instacart.enterprise.util.UriUtil
import javax.inject.Inject

/**
 * The no-argument constructor is the fragment manager's, for recreation; the URL stays in the
 * arguments.
 */
class InAppBrowserFragment() : Fragment() {
    @Inject
    lateinit var router: InAppBrowserRouter

    constructor(request: InAppBrowserRequest) : this() {
        arguments = Bundle().apply { putString(URL, request.url) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ICDependencyProvider)
            .findComponent<InAppBrowserFragmentInjector>(InAppBrowserFragmentInjector::class.java.name)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val url = requireArguments().getString(URL)!!
        // An unparsable URL gives a null host.
        val openedHost = UriUtil.parseSafe(url)?.host
        val storefrontHost = UriUtil.parseSafe(getString(R.string.ic_ent_storefront_url))?.host

        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                when (UriUtil.parseSafe(link)?.host) {
                    storefrontHost -> router.routeToPlatformUrl(link)
                    openedHost -> return false
                    else -> router.routeToExternalUrl(link)
                }
                return true
            }
        }
        webView.loadUrl(url)

        val close = Button(requireContext())
        close.setText(R.string.ic_ent_close)
        // Closing is left entirely to the router.
        close.setOnClickListener { router.closeInAppBrowser() }

        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(close)
        // The WebView fills the space below the button.
        layout.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        return layout
    }

    private companion object {
        const val URL = "url"
    }
}
