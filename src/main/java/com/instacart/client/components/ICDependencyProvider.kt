/*
 * Declares lookup of a component by string name, returned as the caller's type.
 */
package com.instacart.client.components

interface ICDependencyProvider {
    fun <T : Any> findComponent(name: String): T
}
