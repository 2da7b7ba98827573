package de.talrato.c24.di

import de.talrato.c24.base.rootdetection.RootDetector2 as RootDetectionChecker
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RootDetectionDefinition : Lambda<RootDetectionChecker>(2), Function2<Scope, ParametersHolder, RootDetectionChecker> {
    /**
     * The context, product info and detector all come from the scope; nothing is passed in at
     * injection time.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RootDetectionChecker = RootDetectionChecker(
        context = p1.get(),
        productInfo = p1.get(),
        rootDetector = p1.get(),
    )
}
