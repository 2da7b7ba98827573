/*
 * Builds ContractDraftDetailViewModel for Koin by resolving all ten constructor arguments from the
 * given scope on each invoke. The Application is looked up through
 * MobileNumberVerificationHelpers.toKClass with the view model label. The two navigators, the file
 * share helper, the plural string resources and five use cases are requested by KClass directly.
 * Every lookup is unqualified and parameterless, and DraftDetailViewModelDefinition registers this
 * factory under the factory kind, so each view model request runs all ten lookups.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractRepositoryUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsFetchUseCase
import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsLookupUseCase
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel.ContractDraftDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DraftDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are bound by name, so constructor parameter order does not matter here; each name
     * receives the type shown beside it, for example getContractByIdUseCase gets
     * ContractByNameUseCase. Lookups run in the listed order, and the first missing definition
     * throws before the view model exists.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ContractDraftDetailViewModel(
            app = scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$viewModel",
                    it,
                    "it",
                    Application::class.java
                ), null, null
            ),
            navigationDelegate = scope.get(AppNavigator::class, null, null),
            getContractByIdUseCase = scope.get(ContractByNameUseCase::class, null, null),
            requestContractsV2TransactionsUseCase =
            scope.get(ContractTransactionsFetchUseCase::class, null, null),
            getContractsV2TransactionsFlowUseCase =
            scope.get(ContractTransactionsLookupUseCase::class, null, null),
            acceptDraftContractUseCase = scope.get(ContractRepositoryUseCase::class, null, null),
            insightsNavigationDelegate = scope.get(Navigator::class, null, null),
            intentUtil = scope.get(FileShareHelper::class, null, null),
            getContractComparisonDeepLinkUseCase =
            scope.get(ComparisonContractUseCase::class, null, null),
            textProvider = scope.get(PluralStringResources::class, null, null)
        )
}
