package com.instacart.enterprise.logging

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A null tag logs under the owner's simple class name.
 */
class LogProperty(private val tag: String?) : ReadOnlyProperty<Any, ICLog> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ICLog {
        return ICLog(tag ?: thisRef.javaClass.simpleName)
    }
}
