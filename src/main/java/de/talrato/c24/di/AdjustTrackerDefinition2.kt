/*
 * Koin definition that returns a new AdjustLifecycleCallbacks built with no arguments. It reads
 * neither the scope nor the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.util.adjust.AdjustLifecycleCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdjustTrackerDefinition2 : Function2<Scope, ParametersHolder, AdjustLifecycleCallbacks> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = AdjustLifecycleCallbacks()
}
