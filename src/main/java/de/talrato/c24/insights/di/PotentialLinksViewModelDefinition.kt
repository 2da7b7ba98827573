/*
 * Assembles a ContractLinkViewModel by pulling ten collaborators from the Koin scope: the
 * Application, account state, two navigators, a text mapper and five contract use cases.
 * Parameters passed at injection time are ignored, so every dependency must already be defined in
 * the scope or its parents.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSyncUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsFlowUseCase
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractTextMapper
import de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel.ContractLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition building [ContractLinkViewModel] from the scope's dependencies. */
class PotentialLinksViewModelDefinition : (Scope, ParametersHolder) -> ContractLinkViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractLinkViewModel {
        // Arguments are positional and must follow the view model constructor's order; each get
        // throws if its type is unbound, so one missing definition fails the whole creation.
        return ContractLinkViewModel(
            scope.get<Application>(),
            scope.get<AccountStateHolder>(),
            scope.get<AppNavigator>(),
            scope.get<Navigator>(),
            scope.get<LinkContractTextMapper>(),
            scope.get<ContractCountLookupUseCase>(),
            scope.get<GetContractsFlowUseCase>(),
            scope.get<ContractFilterUseCase>(),
            scope.get<ContractsListUseCase>(),
            scope.get<ContractSyncUseCase>()
        )
    }
}
