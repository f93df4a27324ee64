/*
 * Immutable storefront state; the defaults mean no tabs, nothing selected, an empty bag and the
 * build's default shopping context.
 */
package com.instacart.enterprise.storefront.data

import com.instacart.enterprise.BuildConfig
import com.instacart.enterprise.navigation.data.NavigationItem

data class StorefrontState(
    val bottomNavigationItems: List<NavigationItem> = emptyList(),
    val shoppingContext: String = BuildConfig.DEFAULT_SHOPPING_CONTEXT,
    val selectedBottomTabItemId: String? = null,
    val shoppingBagCount: Int = 0
)
