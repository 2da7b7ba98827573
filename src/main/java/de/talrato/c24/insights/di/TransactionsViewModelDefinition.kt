/*
 * Builds ContractTransactionsViewModel from seven scope dependencies: the Application, three
 * contract-transaction use cases, a text provider holder, the app navigator and account state.
 * Injection parameters are ignored.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsFetchUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsUseCase
import de.talrato.c24.insights.pages.contracts.transactions.TextProviderHolder
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.ContractTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition building [ContractTransactionsViewModel] from the scope's dependencies. */
class TransactionsViewModelDefinition : (Scope, ParametersHolder) -> ContractTransactionsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractTransactionsViewModel {
        // Arguments are passed positionally in constructor order, so reordering or adding a
        // constructor parameter requires updating this list; any unbound type makes Koin throw
        // before the view model exists.
        return ContractTransactionsViewModel(
            scope.get<Application>(),
            scope.get<ContractTransactionsFetchUseCase>(),
            scope.get<ContractTransactionsLookupUseCase>(),
            scope.get<ContractTransactionsUseCase>(),
            scope.get<TextProviderHolder>(),
            scope.get<AppNavigator>(),
            scope.get<AccountStateHolder>()
        )
    }
}
