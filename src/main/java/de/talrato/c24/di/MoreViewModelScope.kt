/*
 * Registers MoreTabViewModel in a Koin scope block so that screens in that scope can get it
 * through Koin's view model support. The first time a ViewModelStoreOwner asks for it, the
 * viewModel lambda runs once and calls get for each of the 35 constructor arguments. Later
 * requests from the same owner get the retained instance. Lookups search the enclosing scope first
 * and then its parents, so every imported type needs a matching definition somewhere in the graph.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.GetPrimaryBankAccountUseCase
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.pages.more.dataManager.KoinAppHolder
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import de.talrato.c24.pages.more.viewmodel.CardSettingsNavigator
import de.talrato.c24.pages.more.viewmodel.CashbackNavigator
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.WebLoginNavigator
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * The explicit type argument on each get, not the parameter name, decides which definition Koin
 * looks up. As a result, getUserProfileUseCase receives an OverdraftRepositoryHolder,
 * moreTabDataManager a KoinAppHolder, isAccountUnderSeizureUseCase a BankAccountFlagChecker and
 * contactBookVisibilitySettingUseCase a ContactRepositoryWrapper. Changing a type argument swaps
 * the injected object while still compiling, as long as the new type fits the parameter.
 * Resolution is lazy, so a missing definition fails only when the view model is first created, not
 * when the module is loaded.
 */
val MoreViewModelScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Named arguments make the order here independent of the constructor's order. The context
        // is the Application, so the ViewModel holds no Activity that it could outlive.
        // accountRepository is the type from de.talrato.c24.base.data.account, which is a
        // different class from the de.talrato.c24.base.data.AccountRepository used elsewhere in
        // this package. balanceAlarmNavigator receives a BalanceAlarmNavigationHelper. Each get
        // call needs a matching definition reachable from this scope.
        MoreTabViewModel(
            app = get<Application>(),
            intentUtil = get<FileShareHelper>(),
            localSettingsRepository = get<AccountStateHolder>(),
            navigationDelegate = get<AppNavigator>(),
            messageCenterRepository = get<MessageCenterRepository>(),
            hintsRepository = get<HintsStore>(),
            moreTabDataManager = get<KoinAppHolder>(),
            accountPlanRepository = get<AccountPlanRepository>(),
            ssoConnectionHandler = get<SsoAuthRepository>(),
            check24AppDirectionHelper = get<DeepLinkLauncher>(),
            isChattySessionActiveUseCase = get<ChattySessionUseCase>(),
            getUserProfileUseCase = get<OverdraftRepositoryHolder>(),
            getUnopenedNotificationsCountUseCase = get<NotificationCounterUseCase>(),
            getUserPictureDataFlowUseCase = get<UserPictureRequestUseCase>(),
            getAllPocketsUseCase = get<GetAllPocketsUseCase>(),
            contactBookVisibilitySettingUseCase = get<ContactRepositoryWrapper>(),
            overdraftNavigationHelper = get<OverdraftNavigator>(),
            overdraftRepository = get<AccountRepository>(),
            onlineBankingNavigateUseCase = get<WebLoginNavigator>(),
            recurringTransactionsNavigationUseCase = get<RecurringTransactionsNavigator>(),
            cardSettingsNavigationUseCase = get<CardSettingsNavigator>(),
            cashbackNavigationUseCase = get<CashbackNavigator>(),
            requestMainAccountUseCase = get<GetPrimaryBankAccountUseCase>(),
            kontoManagerRepository = get<KontoManagerRepository>(),
            deepLinkHandler = get<DeepLinkHandler>(),
            legalCommunicationRepository = get<LegalCommunicationRepository>(),
            bankAccountRepository = get<BankAccountRepository>(),
            hasMultipleReceiverAccountUseCase = get<HasMultipleReceiverAccountUseCase>(),
            helpCenterNavigationHelper = get<ContactBottomSheetNavigator>(),
            balanceAlarmNavigationHelper = get<BalanceAlarmNavigationHelper>(),
            accountPlanChangeHandler = get<AccountPlanLoader>(),
            zendeskData = get<ZendeskData>(),
            accountDetailNavigationHelper = get<AccountNavigator>(),
            isAccountUnderSeizureUseCase = get<BankAccountFlagChecker>(),
            getUserData = get<ObserveUserUseCase>()
        )
    }
}
