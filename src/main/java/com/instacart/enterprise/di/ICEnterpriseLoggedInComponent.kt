/*
 * Subcomponent of the app component that supplies the main-activity component builder.
 */
package com.instacart.enterprise.di

import dagger.Subcomponent

@Subcomponent
interface ICEnterpriseLoggedInComponent {
    fun mainComponentBuilder(): ICEnterpriseMainComponent.Builder
}
