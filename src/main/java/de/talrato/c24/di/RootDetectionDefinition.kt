/*
 * Koin definition that provides a RootDetector2 by building a RootDetectionChecker.
 */
package de.talrato.c24.di

import de.talrato.c24.base.rootdetection.RootDetector2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RootDetectionDefinition : Lambda<RootDetector2>(2), Function2<Scope, ParametersHolder, RootDetector2> {
    /**
     * The declared return type is RootDetector2, and the checker's own rootDetector dependency is
     * resolved from the scope by its constructor parameter type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RootDetector2 = RootDetectionChecker(
        context = p1.get(),
        productInfo = p1.get(),
        rootDetector = p1.get(),
    )
}
