/*
 * The test builds a StorefrontState with four bottom items and checks the render model produced
 * through the mapper. It checks which items remain, which one is selected, and their bag counts,
 * icons, labels and descriptions. A second test checks that UriUtil.parseSafe returns a parsed
 * Uri.
 */
package com.instacart.enterprise.storefront.util

import com.instacart.design.compose.R
import com.instacart.enterprise.navigation.data.NavigationItem
import com.instacart.enterprise.storefront.StorefrontNavigationItemMapper
import com.instacart.enterprise.storefront.data.StorefrontState
import com.instacart.enterprise.util.UriUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationModelBuilderTest {
    @Test
    fun renderModelFiltersMarksAndFillsItems() {
        val state = StorefrontState(
            bottomNavigationItems = listOf(
                NavigationItem("home", "Home", iconName = "cp_delivery"),
                NavigationItem("shopping-cart", "Cart", "cp_nothing", "Your cart", NavigationItem.Filters(emptyList())),
                NavigationItem("shopping-list", "List", filters = NavigationItem.Filters(listOf("pickup", "delivery"))),
                NavigationItem("pickup", "Pickup", filters = NavigationItem.Filters(listOf("pickup")))
            ),
            selectedBottomTabItemId = "shopping-cart",
            shoppingBagCount = 3
        )
        val model = state.bottomNavigationRenderModel(StorefrontNavigationItemMapper())
        // The expected ids show that the pickup-only item is dropped. The empty filter list and
        // the list naming delivery both keep their items.
        assertEquals(listOf("home", "shopping-cart", "shopping-list"), model.map { it.id })
        // Only the item whose id equals selectedBottomTabItemId is marked selected.
        assertEquals(listOf(false, true, false), model.map { it.iconSelected })
        // The state's count of 3 is expected on the cart and list items, and 0 on home.
        assertEquals(listOf(0, 3, 3), model.map { it.shoppingBagItemCount })
        // "cp_delivery" resolves to a drawable id. The unknown name "cp_nothing" and the missing
        // icon name both fall back to the placeholder drawable.
        assertEquals(listOf(0x7f08008f, R.drawable.cp_placeholder_item, R.drawable.cp_placeholder_item), model.map { it.icon })
        assertEquals(listOf("Home", "Cart", "List"), model.map { it.label })
        // The cart uses its own description "Your cart"; items without one repeat their label.
        assertEquals(listOf("Home", "Your cart", "List"), model.map { it.contentDescription })
    }

    @Test
    fun parseSafeGivesTheParsedUri() {
        // The query string does not affect the host read from the parsed Uri.
        assertEquals("help.example", UriUtil.parseSafe("https://help.example/faq?q=1")?.host)
    }
}
