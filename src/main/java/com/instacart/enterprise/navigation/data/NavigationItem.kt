/*
 * Immutable bottom-navigation entry; only id and title are required, and the rest default to null,
 * zero or false.
 */
package com.instacart.enterprise.navigation.data

data class NavigationItem(
    val id: String,
    val title: String,
    val iconName: String? = null,
    val accessibilityLabel: String? = null,
    val filters: Filters? = null,
    val icon: Int = 0,
    val iconSelected: Boolean = false,
    val shoppingBagItemCount: Int = 0,
    val label: String? = null,
    val contentDescription: String? = null
) {
    /**
     * context is nullable, so Filters can exist without a list.
     */
    data class Filters(val context: List<String>?)
}
