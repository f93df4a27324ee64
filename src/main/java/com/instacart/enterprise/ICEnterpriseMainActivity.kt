/*
 * Hosts the storefront screen and routes activity callbacks to it. onCreate first builds the DI
 * component, wraps it in a dependency provider and injects the fields, and only then calls
 * super.onCreate. On a fresh start it pushes a storefront fragment, given the supported plugins,
 * as the root of the main container. New intents, activity results and permission results go to
 * that root fragment when it is a storefront fragment. findComponent serves lookups from the
 * provider, and back presses go to the fragment helper before the activity finishes.
 */
package com.instacart.enterprise

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import com.instacart.client.components.ICDependencyProvider
import com.instacart.client.components.ICDependencyProviderBuilder
import com.instacart.enterprise.databinding.IcMainActivityBinding
import com.instacart.enterprise.di.ICEnterpriseMainComponent
import com.instacart.enterprise.fragment.ICFragmentHelper
import com.instacart.enterprise.logging.ICLog
import com.instacart.enterprise.logging.LogProperty
import com.instacart.enterprise.plugin.ICPluginManager
import com.instacart.enterprise.plugin.navigation.ICInAppBrowserPlugin
import com.instacart.enterprise.plugin.navigation.ICNavigationPlugin
import com.instacart.enterprise.plugin.shopping.ICShoppingPlugin
import com.instacart.enterprise.plugin.trustarc.ICTrustArcPlugin
import com.instacart.enterprise.storefront.ICStorefrontFragment
import com.instacart.enterprise.storefront.StorefrontInjector
import com.instacart.enterprise.storefront.iab.InAppBrowserFragmentInjector
import com.instacart.enterprise.storefront.iab.InAppBrowserSessionHandler
import io.branch.referral.Branch
import javax.inject.Inject

/**
 * The main activity.
 */
class ICEnterpriseMainActivity : AppCompatActivity(), ICDependencyProvider {
    private val log: ICLog by LogProperty(null)

    @Inject
    lateinit var fragmentHelper: ICFragmentHelper

    @Inject
    lateinit var eventRelay: ICMainEventRelay

    @Inject
    lateinit var pluginManager: ICPluginManager

    @Inject
    lateinit var router: ICEnterpriseRouter

    @Inject
    lateinit var sessionHandler: InAppBrowserSessionHandler

    private lateinit var binding: IcMainActivityBinding
    /**
     * Set in onCreate; as a lateinit, any findComponent call made before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dependencyProvider: ICDependencyProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen()

        // The component, provider and injected fields are all ready before super.onCreate restores
        // any saved fragments.
        val mainComponent = buildComponent()
        dependencyProvider = buildDependencyProvider(mainComponent)
        mainComponent.inject(this)

        super.onCreate(savedInstanceState)

        log.d("onCreate")

        Branch.registerPlugin("BranchDeepLinks", "4.1.1")

        binding = IcMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on a fresh start; on recreation the restored fragment stack is kept rather than a
        // new root being pushed.
        if (savedInstanceState == null) {
            val fragment = ICStorefrontFragment.newInstance()
            fragment.addPlugins(pluginManager.supportedPlugins())
            fragmentHelper.pushRootFragment(binding.containerView, fragment)
        }

        // The launch intent takes the same path as later intents; if the container holds no
        // storefront fragment, it is only logged.
        handleNewIntent(intent)
        clearWindowBackground()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Bound to this activity's lifecycle; it takes every back press, so finishing is done
        // explicitly in handleBackPressed.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        log.d("onNewIntent")
        super.onNewIntent(intent)
        setIntent(intent)
        handleNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A true result means the fragment consumed it; a false or null result, when there is no
        // storefront fragment, falls through to the default handling.
        if (mainWebViewFragment()?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (mainWebViewFragment()?.handleRequestPermissionResult(requestCode, permissions, grantResults) != true) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        // The session handler is told before the activity's own teardown runs.
        sessionHandler.onDestroy()
        super.onDestroy()
    }

    override fun <T : Any> findComponent(name: String): T {
        return dependencyProvider.findComponent(name)
    }

    /**
     * The router pushes the in-app browser into this container, separate from the storefront's
     * container.
     */
    fun topContainer(): FragmentContainerView {
        return binding.topContainerView
    }

    private fun buildDependencyProvider(component: ICEnterpriseMainComponent): ICDependencyProvider {
        val builder = ICDependencyProviderBuilder()
        // Storefront lookups get the storefront subcomponent; every other key below resolves to
        // the main component itself.
        builder.register(StorefrontInjector::class, component.storefrontComponent())

        builder.register(ICShoppingPlugin.Injector::class, component)
        builder.register(ICNavigationPlugin.Injector::class, component)
        builder.register(ICInAppBrowserPlugin.Injector::class, component)
        builder.register(ICTrustArcPlugin.Injector::class, component)
        builder.register(InAppBrowserFragmentInjector::class, component)
        return builder.build()
    }

    private fun buildComponent(): ICEnterpriseMainComponent {
        // The cast throws ClassCastException if the application is not an ICEnterpriseApplication.
        return (applicationContext as ICEnterpriseApplication).appComponent
            .loggedInComponent()
            .mainComponentBuilder()
            .activity(this)
            .build()
    }

    private fun handleBackPressed() {
        // The activity finishes only when the fragment helper reports it did not consume the
        // press.
        if (!fragmentHelper.handleBackPress()) {
            finish()
        }
    }

    private fun handleNewIntent(intent: Intent) {
        val fragment = mainWebViewFragment()
        if (fragment != null) {
            fragment.handleNewIntent(intent)
        } else {
            log.e("No fragment to handle new intent!")
        }
    }

    private fun clearWindowBackground() {
        // One second after onCreate, a posted task removes the window background drawable.
        binding.root.postDelayed(
            {
                window.setBackgroundDrawable(null)
            },
            1000L
        )
    }

    private fun mainWebViewFragment(): ICStorefrontFragment? {
        // Returns null when the container is empty or holds a fragment of another type.
        return fragmentHelper.findFragmentIn(binding.containerView) as? ICStorefrontFragment
    }
}
