/*
 * Gathers in one data class the values a banking start page draws on: account and product lists,
 * balance and overdraft data, nested tile, card and notification states, loading and failure
 * flags, and personalization such as quick actions and account order. Every property is mutable
 * and has a default, so callers can build an empty state first and fill it in as data arrives.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceEntity
import de.talrato.c24.base.data.user.models.UserStatus
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingData
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationAccountOrder
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

/**
 * Because every parameter has a default, StartPageState() gives an empty state. copy() copies
 * references only, so a copy shares its lists, nested states and the HashMap with the original.
 */
data class StartPageState(
    var accountList: List<BankAccount> = emptyList(),
    var discreetModeEnabled: Boolean = false,
    var customerBalance: CustomerBalanceEntity? = null,
    var overdraft: List<OverdraftEntity>? = null,
    var isOverdraftBlocked: Boolean = false,
    var pockets: List<PocketEntity> = emptyList(),
    var loans: List<LoanEntity> = emptyList(),
    var cashbackOverviewData: CashbackOverviewData? = null,
    var startPageOnboardingData: StartPageOnboardingData? = null,
    var promotionTilesState: StartPagePromoTilesState = StartPagePromoTilesState(),
    var cardsState: StartPageCardsState = StartPageCardsState(),
    var accountIsLoadingMap: HashMap<BankAccount, Boolean> = HashMap(),
    var notificationsState: StartPagePagerNotificationState? = null,
    var isDiscreetModeFeatureActive: Boolean = true,
    var isAccountRequestFail: Boolean = false,
    var finApiStatus: BankingProviderStatus? = null,
    var userStatus: UserStatus? = null,
    var quickActions: List<QuickActionType> = emptyList(),
    var order: StartPagePersonalizationAccountOrder = StartPagePersonalizationAccountOrder(),
    var accountStatus: AccountState? = null,
    var contactBookEnabled: Boolean = false
)
