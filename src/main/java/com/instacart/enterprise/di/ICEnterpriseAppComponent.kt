/*
 * Root singleton component built from the Application; it exposes the logged-in subcomponent,
 * which in turn builds the main one.
 */
package com.instacart.enterprise.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ICEnterpriseAppModule::class])
interface ICEnterpriseAppComponent {
    fun loggedInComponent(): ICEnterpriseLoggedInComponent

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): ICEnterpriseAppComponent
    }
}
