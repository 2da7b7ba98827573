/*
 * Returns a fresh LoadingStateHolder on every invocation; it takes no dependencies or parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.LoadingStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun UtilsCacheFactory() = { scope: Scope, params: ParametersHolder -> LoadingStateHolder() }
