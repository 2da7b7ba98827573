/*
 * Builds an AdjustUacChecker around a tracking-parameter repository taken from the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.util.adjust.AdjustUacChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdjustTrackerFactory2 : Function2<Scope, ParametersHolder, AdjustUacChecker> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdjustUacChecker {
       // scope.get() infers the repository type from the named constructor parameter and throws a
       // Koin resolution error if that type has no definition.
       return  AdjustUacChecker(
            adjustTrackingParameterRepository = scope.get()
        )
    }
}
