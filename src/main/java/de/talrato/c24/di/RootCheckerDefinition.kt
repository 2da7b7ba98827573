/*
 * Internal Koin definition that returns a new RootChecker built without arguments. It can only be
 * used within the same module.
 */
package de.talrato.c24.di

import de.talrato.c24.base.rootdetection.utils.RootChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RootCheckerDefinition : Function2<Scope, ParametersHolder, RootChecker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = RootChecker()
}
