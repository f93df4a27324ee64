/*
 * Builds the app's Dagger component on first use, binding this Application into it.
 */
package com.instacart.enterprise

import android.app.Application
import com.instacart.enterprise.di.DaggerICEnterpriseAppComponent

class ICEnterpriseApplication : Application() {
    val appComponent by lazy { DaggerICEnterpriseAppComponent.factory().create(this) }
}
