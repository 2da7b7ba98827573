/*
 * Wires the all-transactions page's AllTransactionsViewModel by resolving each of its 22
 * constructor dependencies from the Koin scope. These range from repositories and navigators to
 * use cases and three component models. Nothing is read from the ParametersHolder, so every
 * instance is built only from scope bindings. If any one type is missing a binding, construction
 * of the whole view model fails. The AccountPocketFlowModel it needs is the type produced by
 * AllTransactionsComponentModelDefinition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsTextHolder
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AccountPocketFlowModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsViewModel as AllTransactionsComponentViewModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.PlannedTransactionsViewModel
import de.talrato.c24.pages.banking.allTransactions.viewmodel.AllTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two classes share the simple name AllTransactionsViewModel. The one built here comes from the
 * viewmodel package, while the componentmodels one is imported under the alias
 * AllTransactionsComponentViewModel. Dropping that alias would make the two names clash.
 */
object AllTransactionsViewModelDefinition : Function2<Scope, ParametersHolder, AllTransactionsViewModel> {
    /**
     * Named arguments are evaluated in the order written, so the lookups run from top to bottom.
     * Match arguments by type, not by name: localSettingsRepository receives the
     * AccountStateHolder, while localSettingsHolder receives the LocalSettingsHolder.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AllTransactionsViewModel = AllTransactionsViewModel(
        app = scope.get<Application>(),
        bankAccountRepository = scope.get<BankAccountRepository>(),
        allTransactionsTextHolder = scope.get<BankingAllTransactionsTextHolder>(),
        localSettingsRepository = scope.get<AccountStateHolder>(),
        fileShareHelper = scope.get<FileShareHelper>(),
        navigationDelegate = scope.get<AppNavigator>(),
        messageCenterRepository = scope.get<MessageCenterRepository>(),
        hintsStore = scope.get<HintsStore>(),
        accountTransactionsUseCase = scope.get<AccountTransactionsUseCase>(),
        ssoAuthRepository = scope.get<SsoAuthRepository>(),
        deeplinkLauncher = scope.get<DeepLinkLauncher>(),
        allTransactionsViewModel = scope.get<AllTransactionsComponentViewModel>(),
        allTransactionsComponentModel = scope.get<AllTransactionsComponentModel>(),
        accountPocketFlowModel = scope.get<AccountPocketFlowModel>(),
        bankAccountsFlowUseCase = scope.get<BankAccountsFlowUseCase>(),
        localSettingsHolder = scope.get<LocalSettingsHolder>(),
        contactBottomSheetNavigator = scope.get<ContactBottomSheetNavigator>(),
        plannedTransactionsViewModel = scope.get<PlannedTransactionsViewModel>(),
        chattySessionUseCase = scope.get<ChattySessionUseCase>(),
        notificationCounterUseCase = scope.get<NotificationCounterUseCase>(),
        userPictureRequestUseCase = scope.get<UserPictureRequestUseCase>(),
        multiStepProcessFinishedUseCase = scope.get<MultiStepProcessFinishedUseCase>()
    )
}
