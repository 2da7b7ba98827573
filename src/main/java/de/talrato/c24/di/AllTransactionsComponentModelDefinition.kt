/*
 * Creates the AccountPocketFlowModel for the all-transactions page from the bank account and
 * pocket use cases held in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AccountPocketFlowModel
import de.talrato.c24.usecase.BankAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class rather than an object, so an instance must be passed wherever it is registered.
 */
class AllTransactionsComponentModelDefinition :
    Function2<Scope, ParametersHolder, AccountPocketFlowModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AccountPocketFlowModel = AccountPocketFlowModel(
        getAllBankAccountsUseCase = scope.get<BankAccountUseCase>(),
        getAllPocketsUseCase = scope.get<GetAllPocketsUseCase>()
    )
}
