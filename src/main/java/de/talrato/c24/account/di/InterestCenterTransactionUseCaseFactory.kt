/*
 * Koin definition that wraps the scope's InterestCenterRepository in a new TransactionsUseCase on
 * every call, and INSTANCE offers one reusable definition object.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase.TransactionsUseCase
import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InterestCenterTransactionUseCaseFactory : Function2<Scope, ParametersHolder, TransactionsUseCase> {
    companion object {
        val INSTANCE = InterestCenterTransactionUseCaseFactory()
    }

    /**
     * Lookup parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TransactionsUseCase(scope.get<InterestCenterRepository>())
}
