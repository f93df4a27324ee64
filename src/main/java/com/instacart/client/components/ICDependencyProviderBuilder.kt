package com.instacart.client.components

import kotlin.reflect.KClass

/**
 * Components are keyed by the name of the injector class they serve.
 */
class ICDependencyProviderBuilder {
    private val components = mutableMapOf<String, Any>()

    fun register(key: KClass<*>, component: Any) {
        components[key.java.name] = component
    }

    fun build(): ICDependencyProvider {
        val registered = components.toMap()
        return object : ICDependencyProvider {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> findComponent(name: String): T = registered.getValue(name) as T
        }
    }
}
