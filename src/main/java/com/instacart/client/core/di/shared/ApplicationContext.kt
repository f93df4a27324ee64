/*
 * Qualifier that marks the injected Context as the application itself.
 */
package com.instacart.client.core.di.shared

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
