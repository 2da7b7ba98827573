/*
 * Koin definition that builds an UpdateInterestCenterUseCase around the InterestCenterRepository
 * resolved from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import de.talrato.c24.account.pages.interestCenter.month.useCase.UpdateInterestCenterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InterestCenterMonthUseCaseFactory2 : Function2<Scope, ParametersHolder, UpdateInterestCenterUseCase> {
    companion object {
        val INSTANCE = InterestCenterMonthUseCaseFactory2()
    }

    /**
     * The explicit type argument pins resolution to InterestCenterRepository instead of relying on
     * inference, and lookup parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        UpdateInterestCenterUseCase(scope.get<InterestCenterRepository>())
}
