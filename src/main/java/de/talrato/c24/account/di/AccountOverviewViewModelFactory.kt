package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.QrCodeRepository
import de.talrato.c24.account.pages.accountOverview.datamanager.AccountOverviewBuilder
import de.talrato.c24.account.pages.accountOverview.usecase.BankAccountUseCase
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.UserRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [AccountOverviewViewModel] factory definition
 */
val AccountOverviewViewModelFactory: Scope.(ParametersHolder) -> AccountOverviewViewModel = {
    AccountOverviewViewModel(
        app = get<Application>(),
        userRepository = get<UserRepository>(),
        bankAccountFlagChecker = get<BankAccountFlagChecker>(),
        bankAccountRepository = get<BankAccountRepository>(),
        accountRepository = get<AccountRepository>(),
        promoCodeRepository = get<PromoCodeRepository>(),
        accountPlanChangeRepository = get<AccountPlanChangeRepository>(),
        accountOverviewBuilder = get<AccountOverviewBuilder>(),
        accountInfoComponent = get<AccountInfoComponent>(),
        navigationDelegate = get<AppNavigator>(),
        zendeskData = get<ZendeskData>(),
        delayedActionScheduler = get<DelayedActionScheduler>(),
        securityLockDataSource = get<SecurityLockDataSource>(),
        ssoRepository = get<SsoRepository>(),
        cardAssignmentDao = get<CardAssignmentDao>(),
        nameOnCardFactory = get<NameOnCardFactory>(),
        sharedAccountRepository = get<SharedAccountRepository>(),
        qrCodeRepository = get<QrCodeRepository>(),
        fileShareHelper = get<FileShareHelper>(),
        accountNavigator = get<AccountNavigator>(),
        overdraftNavigator = get<OverdraftNavigator>(),
        accountStateHolder = get<AccountStateHolder>(),
        exemptionOrderRepository = get<ExemptionOrderRepository>(),
        deepLinkHandler = get<DeepLinkHandler>(),
        refreshBankAccountsUseCase = get<RefreshBankAccountsUseCase>(),
        overdraftRepositoryHolder = get<OverdraftRepositoryHolder>(),
        productInfo = get<ProductInfo>(),
        accountPlanLoader = get<AccountPlanLoader>(),
        accountOverviewFlow = get<CashbackOverviewFlow>(),
        accountPlanRepository = get<AccountPlanRepository>(),
        contactBottomSheetNavigator = get<ContactBottomSheetNavigator>(),
        balanceAlarmNavigationHelper = get<BalanceAlarmNavigationHelper>(),
        bankAccountUseCase = get<BankAccountUseCase>()
    )
}
