package com.instacart.enterprise.storefront.iab

import android.webkit.CookieManager
import javax.inject.Inject

class InAppBrowserSessionHandler @Inject constructor() {
    // The storefront and the in-app browser share these cookies.
    fun onDestroy() {
        CookieManager.getInstance().flush()
    }
}
