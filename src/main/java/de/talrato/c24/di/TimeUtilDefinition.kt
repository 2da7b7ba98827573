/*
 * Builds a TokenHolder through a Koin definition, passing it the time synchronizer resolved from
 * the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun TimeUtilDefinition(): Scope.(ParametersHolder) -> TokenHolder = {
    TokenHolder(timeSynchronizer = this.get())
}
