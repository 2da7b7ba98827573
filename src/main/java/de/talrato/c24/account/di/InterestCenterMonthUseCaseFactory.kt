/*
 * Koin factory that creates a LoadInterestCenterUseCase from the scope's InterestCenterRepository.
 * The parameter holder p2 is unused, so parameters given at injection time change nothing.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import de.talrato.c24.account.pages.interestCenter.month.useCase.LoadInterestCenterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InterestCenterMonthUseCaseFactory : (Scope, ParametersHolder) -> LoadInterestCenterUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder) = LoadInterestCenterUseCase(
        interestCenterRepository = p1.get<InterestCenterRepository>(),
    )
}
