/*
 * App-wide event bus: send hands a StorefrontEvent to each listener subscribed at that moment, in
 * subscription order.
 */
package com.instacart.enterprise

import com.instacart.enterprise.storefront.data.StorefrontEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ICEnterpriseAppRelay @Inject constructor() {
    private val listeners = mutableListOf<(StorefrontEvent) -> Unit>()

    fun send(event: StorefrontEvent) {
        // Iterates over a copy, so a listener may subscribe or unsubscribe during delivery.
        listeners.toList().forEach { it(event) }
    }

    fun subscribe(listener: (StorefrontEvent) -> Unit) {
        listeners += listener
    }

    fun unsubscribe(listener: (StorefrontEvent) -> Unit) {
        // Lambdas match by identity, so pass the same instance that was subscribed.
        listeners -= listener
    }
}
