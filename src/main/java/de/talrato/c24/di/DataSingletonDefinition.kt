/*
 * Returns a fresh RandomSessionId on every call; whether one instance is shared depends on how
 * this definition is registered.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.RandomSessionId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataSingletonDefinition : (Scope, ParametersHolder) -> RandomSessionId {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RandomSessionId {
        return RandomSessionId()
    }
}
