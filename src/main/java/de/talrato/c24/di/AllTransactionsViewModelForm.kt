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
import de.talrato.c24.base.usecases.BankAccountsFlowUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsTextHolder
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AccountPocketFlowModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.PlannedTransactionsViewModel
import de.talrato.c24.pages.banking.allTransactions.viewmodel.AllTransactionsViewModel
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsViewModel as AllTransactionsComponentViewModel

/**
 * The [AllTransactionsViewModel] constructor under the argument names AllTransactionsViewModelDefinition uses; each
 * one goes to the constructor parameter of the same type.
 */
internal fun AllTransactionsViewModel(
    app: Application,
    bankAccountRepository: BankAccountRepository,
    allTransactionsTextHolder: BankingAllTransactionsTextHolder,
    localSettingsRepository: AccountStateHolder,
    fileShareHelper: FileShareHelper,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsStore: HintsStore,
    accountTransactionsUseCase: AccountTransactionsUseCase,
    ssoAuthRepository: SsoAuthRepository,
    deeplinkLauncher: DeepLinkLauncher,
    allTransactionsViewModel: AllTransactionsComponentViewModel,
    allTransactionsComponentModel: AllTransactionsComponentModel,
    accountPocketFlowModel: AccountPocketFlowModel,
    bankAccountsFlowUseCase: BankAccountsFlowUseCase,
    localSettingsHolder: LocalSettingsHolder,
    contactBottomSheetNavigator: ContactBottomSheetNavigator,
    plannedTransactionsViewModel: PlannedTransactionsViewModel,
    chattySessionUseCase: ChattySessionUseCase,
    notificationCounterUseCase: NotificationCounterUseCase,
    userPictureRequestUseCase: UserPictureRequestUseCase,
    multiStepProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
): AllTransactionsViewModel = AllTransactionsViewModel(
    app = app,
    localSettingsRepository = localSettingsRepository,
    intentUtil = fileShareHelper,
    navigationDelegate = navigationDelegate,
    messageCenterRepository = messageCenterRepository,
    hintsRepository = hintsStore,
    getTransactionPaginationStateUseCase = accountTransactionsUseCase,
    ssoConnectionHandler = ssoAuthRepository,
    check24AppDirectionHelper = deeplinkLauncher,
    isChattySessionActiveUseCase = chattySessionUseCase,
    getFinApiStatusUseCase = bankAccountsFlowUseCase,
    getDiscreetModeEnabledUseCase = localSettingsHolder,
    getUnopenedNotificationsCountUseCase = notificationCounterUseCase,
    getUserPictureDataFlowUseCase = userPictureRequestUseCase,
    allTransactionFilterComponentModel = allTransactionsViewModel,
    allTransactionsListComponentModel = allTransactionsComponentModel,
    allTransactionAccountComponentModel = accountPocketFlowModel,
    plannedTransactionsComponentModel = plannedTransactionsViewModel,
    helpCenterNavigationHelper = contactBottomSheetNavigator,
    bankAccountRepository = bankAccountRepository,
    dataManager = allTransactionsTextHolder,
    multiStepProcessFinishedUseCase = multiStepProcessFinishedUseCase,
)
