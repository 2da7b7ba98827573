/*
 * Builds the external account detail ViewModel when Koin asks for it through
 * ExternalAccountDetailDefinition. Each call resolves every collaborator from the given scope by
 * class alone, using the default binding with no parameters, and passes the results by name to the
 * ViewModel constructor. Several resolved types are also requested by the bank connection factory:
 * Application, AppNavigator, LocalSettingsHolder, PluralStringResources, AccountsRefresher and the
 * multibanking process use cases. A change to one of those bindings therefore affects both
 * screens, and whether they get the same instance depends on how each type is bound.
 */
package de.talrato.c24.multibanking.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionDependencies
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.account.external.viewmodel.ExternalAccountDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolves every constructor dependency from the scope, in constructor order.
@Suppress("LongMethod")
internal class ExternalAccountDetailViewModelFactory :
    (Scope, ParametersHolder) -> ExternalAccountDetailViewModel {
    /**
     * Resolution happens eagerly and in full before construction. A single missing unqualified
     * binding makes Koin throw during creation, not on first use inside the ViewModel. The
     * parameters holder is accepted only to fit Koin's definition signature and is not consulted,
     * so nothing per-account reaches the ViewModel through this path.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExternalAccountDetailViewModel {
        // Binding is by argument name, so the position of an entry does not matter, but the
        // resolved class does. Several names describe a role rather than the type: buildProvider
        // gets ProductInfo, clearAllTransactionsUseCase gets TransactionDependencies,
        // requestAccountDataUseCase gets AccountDetailStore and
        // requestExternalBankingAccountUseCase gets AccountsRefresher.
        return ExternalAccountDetailViewModel(
            app = scope.get(Application::class, null, null),
            onMultibankingProcessFinishedUseCase =
                scope.get(
                    MultiStepProcessFinishedUseCase::class,
                    null,
                    null
                ),
            getDiscreetModeEnabledUseCase = scope.get(LocalSettingsHolder::class, null, null),
            navigationDelegate = scope.get(AppNavigator::class, null, null),
            getAccountAsFlowUseCase = scope.get(AccountFlowUseCase::class, null, null),
            buildProvider = scope.get(ProductInfo::class, null, null),
            startUpdateProcessUseCase =
                scope.get(
                    StartUpdateProcessForSingleBankConnectionUseCase::class,
                    null,
                    null
                ),
            getPaginationForAccountDetailTransactionsUseCase =
                scope.get(
                    ObserveAccountTransactionsUseCase::class,
                    null,
                    null
                ),
            textProvider = scope.get(PluralStringResources::class, null, null),
            disableLogoutTimeForMultibankingProcessUseCase =
                scope.get(
                    DisableLogoutTimeForMultibankingProcessUseCase::class,
                    null,
                    null
                ),
            getBankConnectionMultiBankingStateUseCase =
                scope.get(
                    GetBankConnectionMultiBankingStateUseCase::class,
                    null,
                    null
                ),
            transactionNavigationHelper =
                scope.get(
                    TransactionDetailNavigator::class,
                    null,
                    null
                ),
            getAccountTransactionsFlowUseCase = scope.get(TransactionsUseCase::class, null, null),
            saveSeenTransactionsUseCase = scope.get(TransactionSaver::class, null, null),
            clearAllTransactionsUseCase = scope.get(TransactionDependencies::class, null, null),
            requestAllTransactionsUseCase =
                scope.get(
                    RequestAllTransactionsUseCase::class,
                    null,
                    null
                ),
            requestAccountDataUseCase = scope.get(AccountDetailStore::class, null, null),
            requestExternalBankingAccountUseCase = scope.get(AccountsRefresher::class, null, null),
        )
    }
}
