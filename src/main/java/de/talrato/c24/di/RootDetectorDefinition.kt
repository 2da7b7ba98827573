/*
 * Koin definition that is declared to produce a RootDetector. It returns a RootDetector2 built
 * from three dependencies, each resolved from the scope by constructor parameter type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.rootdetection.RootDetector
import de.talrato.c24.base.rootdetection.RootDetector2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RootDetectorDefinition : Function2<Scope, ParametersHolder, RootDetector> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = RootDetector2(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
