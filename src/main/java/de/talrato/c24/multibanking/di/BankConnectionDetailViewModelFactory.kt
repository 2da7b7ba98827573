/*
 * Builds the bank connection detail ViewModel for Koin. BankConnectionDetailDefinition passes an
 * instance of this class to viewModel, and Koin calls it with the requesting scope whenever that
 * ViewModel has to be created. Each collaborator is looked up in that scope by class, with no
 * qualifier and no parameters, and then handed to the constructor as a named argument. The class
 * holds no state, so one instance can serve any number of creations.
 */
package de.talrato.c24.multibanking.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.analysis.AnalysisConsumer
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsProvider
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsReader
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter
import de.talrato.c24.base.usecases.contracts.ContractsBaseUseCase
import de.talrato.c24.base.usecases.multibanking.MultibankingAvailability
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel.BankConnectionDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolves every constructor dependency from the scope, in constructor order.
@Suppress("LongMethod")
internal class BankConnectionDetailViewModelFactory : (Scope, ParametersHolder) -> BankConnectionDetailViewModel {
    /**
     * All lookups run before the constructor is entered. If a type has no default (unqualified)
     * binding reachable from this scope, Koin throws here and no ViewModel is created. A binding
     * registered only under a named qualifier is not matched by these null-qualifier calls. The
     * parameters holder is never read, so the result depends only on what the scope resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankConnectionDetailViewModel {
        // Arguments are bound by name, and several names differ from the type resolved for them.
        // For example, getDiscreetModeEnabledUseCase gets LocalSettingsHolder,
        // deleteBankConnectionUseCase gets BankConnectionsProvider and wasProcessSkippedUseCase
        // gets MultibankingAvailability. To swap an implementation, change the binding for the
        // class passed to get; the parameter name plays no part in resolution.
        return BankConnectionDetailViewModel(
            app = scope.get(Application::class, null, null),
            onMultibankingProcessFinishedUseCase =
                scope.get(
                    MultiStepProcessFinishedUseCase::class,
                    null,
                    null
                ),
            getDiscreetModeEnabledUseCase = scope.get(LocalSettingsHolder::class, null, null),
            navigationDelegate = scope.get(AppNavigator::class, null, null),
            startUpdateProcessUseCase =
                scope.get(
                    StartUpdateProcessForSingleBankConnectionUseCase::class,
                    null,
                    null
                ),
            textProvider = scope.get(PluralStringResources::class, null, null),
            getBankConnectionAsFlowUseCase =
                scope.get(
                    BankConnectionsReader::class,
                    null,
                    null
                ),
            requestBankConnectionsUseCase = scope.get(BankConnectionsWriter::class, null, null),
            getBankAccountUseCase = scope.get(AccountSyncUseCase::class, null, null),
            deleteBankConnectionUseCase =
                scope.get(
                    BankConnectionsProvider::class,
                    null,
                    null
                ),
            clearContractsCacheUseCase =
                scope.get(
                    ContractsBaseUseCase::class,
                    null,
                    null
                ),
            requestRecurringTransactionsUseCase =
                scope.get(
                    RecurringTransactionsApi::class,
                    null,
                    null
                ),
            removeAccountsFromFilterUseCase = scope.get(AnalysisConsumer::class, null, null),
            getBankConnectionMultiBankingStateUseCase =
                scope.get(
                    GetBankConnectionMultiBankingStateUseCase::class,
                    null,
                    null
                ),
            disableLogoutTimeForMultibankingProcessUseCase =
                scope.get(
                    DisableLogoutTimeForMultibankingProcessUseCase::class,
                    null,
                    null
                ),
            wasProcessSkippedUseCase =
                scope.get(
                    MultibankingAvailability::class,
                    null,
                    null
                ),
            requestExternalBankingAccountUseCase = scope.get(AccountsRefresher::class, null, null),
        )
    }
}
