/*
 * Turns storefront state into bottom navigation items, dropping those whose context filter
 * excludes the current shopping context and filling the rest with selection, bag count and
 * mapper-supplied icon and text.
 */
package com.instacart.enterprise.storefront.util

import com.instacart.enterprise.navigation.data.NavigationItem
import com.instacart.enterprise.storefront.StorefrontNavigationItemMapper
import com.instacart.enterprise.storefront.data.StorefrontState

internal fun StorefrontState.bottomNavigationRenderModel(
    itemMapper: StorefrontNavigationItemMapper
): List<NavigationItem> {
    // A null or empty context list means the item shows in every shopping context.
    return bottomNavigationItems.filter { item ->
        with(item.filters?.context.orEmpty()) { isEmpty() || contains(shoppingContext) }
    }.map { item ->
        val isSelected = item.id == selectedBottomTabItemId
        // Only the cart and list tabs carry the bag count; every other tab gets 0.
        val shoppingBagCount = when (item.id) {
            "shopping-cart", "shopping-list" -> shoppingBagCount
            else -> 0
        }
        item.copy(
            icon = itemMapper.iconRes(item),
            iconSelected = isSelected,
            shoppingBagItemCount = shoppingBagCount,
            label = itemMapper.label(item),
            contentDescription = itemMapper.contentDescription(item)
        )
    }
}
