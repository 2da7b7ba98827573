/*
 * Creates a LocalSettingsHolder from the single dependency the scope resolves for its constructor
 * parameter.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiscreetModeFactory : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder) = LocalSettingsHolder(scope.get())
}
