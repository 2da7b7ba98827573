/*
 * Supplies a new ElapsedRealtimeClock, which takes no dependencies, each time Koin runs this
 * definition.
 */
package de.talrato.c24.di

import de.talrato.c24.util.ElapsedRealtimeClock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UtilDefinition2: Scope.(ParametersHolder) -> ElapsedRealtimeClock = {
    ElapsedRealtimeClock()
}
