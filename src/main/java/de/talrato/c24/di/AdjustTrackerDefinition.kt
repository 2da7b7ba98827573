/*
 * Supplies a Koin definition that builds a new AdjustKoinHolder without resolving any
 * dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.util.adjust.AdjustKoinHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun AdjustTrackerDefinition(): Scope.(ParametersHolder) -> AdjustKoinHolder = {
    AdjustKoinHolder()
}
