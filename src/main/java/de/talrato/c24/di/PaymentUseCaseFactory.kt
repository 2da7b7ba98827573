/*
 * Koin definition that creates a ComparisonNavigateUseCase with its single dependency resolved
 * from the calling scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = ComparisonNavigateUseCase(p1.get())
}
