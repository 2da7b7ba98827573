/*
 * Returns a new ComponentEventBus each time the definition is invoked; it has no dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.base.component.ComponentEventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun ScopedComponentFactory() = { scope: Scope, params: ParametersHolder -> ComponentEventBus() }
