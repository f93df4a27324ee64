/*
 * Returns fresh instances of the four JavaScript plugins on each call; each must be attached
 * before the page uses it.
 */
package com.instacart.enterprise.plugin

import com.instacart.enterprise.plugin.navigation.ICInAppBrowserPlugin
import com.instacart.enterprise.plugin.navigation.ICNavigationPlugin
import com.instacart.enterprise.plugin.shopping.ICShoppingPlugin
import com.instacart.enterprise.plugin.trustarc.ICTrustArcPlugin
import javax.inject.Inject

class ICPluginManager @Inject constructor() {
    fun supportedPlugins(): List<ICPlugin> {
        // The name each plugin passes to ICPlugin becomes its JavaScript interface name.
        return listOf(ICShoppingPlugin(), ICNavigationPlugin(), ICInAppBrowserPlugin(), ICTrustArcPlugin())
    }
}
