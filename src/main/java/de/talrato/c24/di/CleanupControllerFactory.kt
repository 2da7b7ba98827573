/*
 * Koin factory that assembles CleanupParams from the scope, pairing the collected subscribers with
 * the preferences utility and the scheduler provider.
 */
package de.talrato.c24.di

import de.talrato.c24.base.cleanup.CleanupParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CleanupControllerFactory : Function2<Scope, ParametersHolder, CleanupParams> {
    /**
     * getAll returns an empty list rather than failing when no matching definitions exist, so the
     * cleanup params can hold zero subscribers.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CleanupParams(
            // every registered cleanup task definition
            subscribers = scope.getAll(),
            prefsUtil = scope.get(),
            schedulerProvider = scope.get(),
        )
}
