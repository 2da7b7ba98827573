package de.talrato.c24.di

import de.talrato.c24.pages.more.useCase.MoneyTransferAccountsUseCase
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoneyTransferUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * MoneyTransferRepository is named explicitly, so a binding of exactly that type must exist
     * in the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        MoneyTransferAccountsUseCase(p1.get<MoneyTransferRepository>())
}
