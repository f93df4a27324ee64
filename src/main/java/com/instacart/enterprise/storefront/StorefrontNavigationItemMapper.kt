/*
 * Maps a navigation item to its drawable, label and spoken description.
 */
package com.instacart.enterprise.storefront

import com.instacart.design.compose.R
import com.instacart.enterprise.navigation.data.NavigationItem

class StorefrontNavigationItemMapper {
    fun iconRes(item: NavigationItem): Int {
        // Looks the icon name up as a field of the drawable R class; a null name, an unknown name
        // or any other failure gives the placeholder.
        return runCatching { R.drawable::class.java.getField(item.iconName!!).getInt(null) }
            .getOrDefault(R.drawable.cp_placeholder_item)
    }

    fun label(item: NavigationItem): String = item.title

    /**
     * Falls back to the title when no accessibility label is set.
     */
    fun contentDescription(item: NavigationItem): String = item.accessibilityLabel ?: item.title
}
