/*
 * Koin definition function that creates an InterestCenterUseCase from the InterestCenterRepository
 * in the calling scope. The parameters holder is never read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.InterestCenterUseCase
import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import org.koin.core.scope.Scope

object AccountTransactionUseCaseFactory
    : Function2<Scope, org.koin.core.parameter.ParametersHolder, InterestCenterUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: org.koin.core.parameter.ParametersHolder,
    ): InterestCenterUseCase {
        // If no InterestCenterRepository is defined, scope.get throws before the use case is
        // built.
        return InterestCenterUseCase(
            scope.get(InterestCenterRepository::class)
        )
    }
}
