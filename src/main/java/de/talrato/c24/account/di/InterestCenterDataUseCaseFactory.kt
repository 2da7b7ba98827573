/*
 * Koin definition that creates an InterestCenterOverviewUseCase with its single dependency
 * resolved from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterOverviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterDataUseCaseFactory : Function2<Scope, ParametersHolder, InterestCenterOverviewUseCase> {
    /**
     * The parameter holder is unused; a missing dependency makes get throw when this runs.
     */
    override fun invoke(
        maybeScope: Scope,
        parametersHolder: ParametersHolder
    ) = InterestCenterOverviewUseCase(
        maybeScope.get()
    )
}
