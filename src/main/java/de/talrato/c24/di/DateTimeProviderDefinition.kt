/*
 * Returns a new EmptyAppInitializer on every invocation, taking nothing from the Koin scope or the
 * supplied parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.EmptyAppInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DateTimeProviderDefinition : (Scope, ParametersHolder) -> EmptyAppInitializer {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyAppInitializer =
        EmptyAppInitializer()
}
