/*
 * Per-activity subcomponent built with the main activity bound; it injects that activity and the
 * plugins and in-app browser, and creates the storefront subcomponent.
 */
package com.instacart.enterprise.di

import com.instacart.enterprise.ICEnterpriseMainActivity
import com.instacart.enterprise.plugin.navigation.ICInAppBrowserPlugin
import com.instacart.enterprise.plugin.navigation.ICNavigationPlugin
import com.instacart.enterprise.plugin.shopping.ICShoppingPlugin
import com.instacart.enterprise.plugin.trustarc.ICTrustArcPlugin
import com.instacart.enterprise.storefront.iab.InAppBrowserFragmentInjector
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * One object implements all five injector interfaces, so a lookup under any of their class names
 * can return this same instance.
 */
@Subcomponent(modules = [ICEnterpriseMainModule::class])
interface ICEnterpriseMainComponent :
    ICShoppingPlugin.Injector,
    ICNavigationPlugin.Injector,
    ICInAppBrowserPlugin.Injector,
    ICTrustArcPlugin.Injector,
    InAppBrowserFragmentInjector {

    fun inject(activity: ICEnterpriseMainActivity)

    fun storefrontComponent(): ICEnterpriseStorefrontComponent

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: ICEnterpriseMainActivity): Builder

        fun build(): ICEnterpriseMainComponent
    }
}
