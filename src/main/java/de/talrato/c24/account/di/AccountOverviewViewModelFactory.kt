package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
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
        getUserProfileUseCase = get(),
        dataManager = get(),
        bankAccountRepository = get<BankAccountRepository>(),
        accountPlanChangeRepository = get<AccountPlanChangeRepository>(),
        overdraftRepository = get(),
        accountPlanRepository = get<AccountPlanRepository>(),
        userRepository = get<AccountRepository>(),
        promoCodeRepository = get<PromoCodeRepository>(),
        accountInfoCopyHelper = get(),
        navigationDelegate = get<AppNavigator>(),
        zendeskData = get<ZendeskData>(),
        securityLockRepository = get(),
        tempBlockHandler = get(),
        ssoRepository = get<SsoRepository>(),
        cardAssignmentRepository = get(),
        sharedAccountRepository = get<SharedAccountRepository>(),
        nameOnCardRepository = get(),
        bottomSheetRepository = get(),
        intentUtil = get(),
        accountNavigationDelegate = get(),
        overdraftNavigationHelper = get(),
        localSettingsRepository = get(),
        exemptionOrderRepository = get<ExemptionOrderRepository>(),
        deepLinkHandler = get<DeepLinkHandler>(),
        updateBankAccountNameUseCase = get(),
        patchBankAccountContractUseCase = get(),
        buildProvider = get(),
        accountPlanChangeHandler = get(),
        getCashbackOverviewDataUseCase = get(),
        helpCenterNavigationHelper = get(),
        balanceAlarmNavigationHelper = get<BalanceAlarmNavigationHelper>(),
        isAccountUnderSeizureUseCase = get(),
    )
}
