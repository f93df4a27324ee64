/*
 * Subcomponent of the main component that injects the storefront fragment.
 */
package com.instacart.enterprise.di

import com.instacart.enterprise.storefront.StorefrontInjector
import dagger.Subcomponent

@Subcomponent
interface ICEnterpriseStorefrontComponent : StorefrontInjector
