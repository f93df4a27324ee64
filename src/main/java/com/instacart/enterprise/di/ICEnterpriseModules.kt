/*
 * The app module supplies the application context, a private preferences file and the user-agent
 * provider; the main module maps the in-app browser router interface to ICEnterpriseRouter.
 */
package com.instacart.enterprise.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.instacart.client.core.di.shared.ApplicationContext
import com.instacart.enterprise.ICEnterpriseRouter
import com.instacart.enterprise.ICEnterpriseUserAgentProvider
import com.instacart.enterprise.core.UserAgentProvider
import com.instacart.enterprise.storefront.iab.InAppBrowserRouter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
class ICEnterpriseAppModule {
    @Provides
    @ApplicationContext
    fun context(application: Application): Context = application

    /**
     * Unscoped, but every injection asks for the same named file, so the shopping and consent
     * plugins share it.
     */
    @Provides
    fun sharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("ic_enterprise", Context.MODE_PRIVATE)

    @Provides
    fun userAgentProvider(provider: ICEnterpriseUserAgentProvider): UserAgentProvider = provider
}

@Module
interface ICEnterpriseMainModule {
    /**
     * Wherever InAppBrowserRouter is injected, such as in InAppBrowserFragment, Dagger supplies
     * ICEnterpriseRouter.
     */
    @Binds
    fun inAppBrowserRouter(router: ICEnterpriseRouter): InAppBrowserRouter
}
