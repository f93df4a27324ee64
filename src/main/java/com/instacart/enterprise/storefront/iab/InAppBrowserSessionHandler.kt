package com.instacart.enterprise.storefront.iab

import android.webkit.CookieManager
import javax.inject.Inject

class InAppBrowserSessionHandler @Inject constructor() {
    /**
     * Saves the cookies that the storefront and the in-app browser share.
     */
    fun onDestroy() {
        CookieManager.getInstance().flush()
    }
}
