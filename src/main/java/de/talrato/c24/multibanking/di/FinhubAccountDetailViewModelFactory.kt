/*
 * Builds the Finhub account detail ViewModel each time Koin resolves the definition registered by
 * FinhubAccountDetailDefinition. Every dependency comes from the supplied scope through an
 * unqualified, parameterless get keyed by class, and is passed to the constructor by name.
 * Compared with the external account factory, this one adds the one-click content loaders, a
 * contact bottom sheet navigator and three payout promotion tile use cases. It does not request
 * DisableLogoutTimeForMultibankingProcessUseCase or AccountsRefresher. Holding no state, the
 * factory can be reused across scopes and creations.
 */
package de.talrato.c24.multibanking.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickContentUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionFeatureActiveUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionTileDismissedFlowUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.SetOneClickPayoutPromotionTileDismissedUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolves every constructor dependency from the scope, in constructor order.
@Suppress("LongMethod")
internal class FinhubAccountDetailViewModelFactory : (Scope, ParametersHolder) -> FinhubAccountDetailViewModel {
    /**
     * All gets run before the constructor call, so a type without a default binding in reach of
     * this scope makes Koin throw and leaves no half-built ViewModel. Adding a constructor
     * parameter means adding a binding for its type to every scope this definition is used in, or
     * creation fails at runtime. The parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FinhubAccountDetailViewModel {
        // Names and resolved types diverge in places. helpCenterNavigationHelper gets
        // ContactBottomSheetNavigator, requestContentForOneClickAccountTypeUseCase gets
        // LoadOneClickContentUseCase, and getOneClickContentUseCase gets OneClickContentUseCase.
        // Follow the class passed to get when tracing a dependency. The three promotion tile
        // entries are separate types, so each needs its own binding. Reading the dismissed state
        // and setting it are resolved independently, and do not reach the same object unless the
        // bindings make them do so.
        return FinhubAccountDetailViewModel(
            app =
                scope.get(Application::class, null, null),
            navigationDelegate = scope.get(AppNavigator::class, null, null),
            getAccountAsFlowUseCase = scope.get(AccountFlowUseCase::class, null, null),
            getPaginationForAccountDetailTransactionsUseCase = scope.get(ObserveAccountTransactionsUseCase::class, null, null),
            textProvider = scope.get(PluralStringResources::class, null, null),
            getDiscreetModeEnabledUseCase = scope.get(LocalSettingsHolder::class, null, null),
            getAccountTransactionsFlowUseCase = scope.get(TransactionsUseCase::class, null, null),
            transactionNavigationHelper = scope.get(TransactionDetailNavigator::class, null, null),
            requestContentForOneClickAccountTypeUseCase = scope.get(LoadOneClickContentUseCase::class, null, null),
            getOneClickContentUseCase = scope.get(OneClickContentUseCase::class, null, null),
            helpCenterNavigationHelper = scope.get(ContactBottomSheetNavigator::class, null, null),
            saveSeenTransactionsUseCase = scope.get(TransactionSaver::class, null, null),
            startUpdateProcessUseCase =
                scope.get(
                    StartUpdateProcessForSingleBankConnectionUseCase::class,
                    null,
                    null
                ),
            getBankConnectionMultiBankingStateUseCase =
                scope.get(
                    GetBankConnectionMultiBankingStateUseCase::class,
                    null,
                    null
                ),
            onMultibankingProcessFinishedUseCase =
                scope.get(
                    MultiStepProcessFinishedUseCase::class,
                    null,
                    null
                ),
            requestAllTransactionsUseCase =
                scope.get(
                    RequestAllTransactionsUseCase::class,
                    null,
                    null
                ),
            requestAccountDataUseCase = scope.get(AccountDetailStore::class, null, null),
            getIsOneClickPayoutPromotionTileDismissedFlowUseCase =
                scope.get(
                    GetIsOneClickPayoutPromotionTileDismissedFlowUseCase::class,
                    null,
                    null
                ),
            setOneClickPayoutPromotionTileDismissedUseCase =
                scope.get(
                    SetOneClickPayoutPromotionTileDismissedUseCase::class,
                    null,
                    null
                ),
            getIsOneClickPayoutPromotionFeatureActiveUseCase =
                scope.get(
                    GetIsOneClickPayoutPromotionFeatureActiveUseCase::class,
                    null,
                    null
                ),
        )
    }
}
