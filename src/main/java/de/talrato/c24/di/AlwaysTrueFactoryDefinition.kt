/*
 * Koin definition that ignores its scope and parameters and always yields true.
 */
package de.talrato.c24.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlwaysTrueFactoryDefinition : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Boolean =
        true
}
