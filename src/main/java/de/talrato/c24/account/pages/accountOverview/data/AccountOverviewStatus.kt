/*
 * Holds the account overview's collected data in one mutable data class whose properties all have
 * defaults, so an instance can be created empty and filled in piece by piece. Every property is a
 * var, so callers can change fields in place, and the generated equals, hashCode and copy cover
 * all of them.
 */
package de.talrato.c24.account.pages.accountOverview.data

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade
import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.user.models.AragAccountProtectionInfo
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import java.util.Date

/**
 * Nullable properties that default to null, such as canUpgrade or hasPendingDowngrade, keep an
 * unset value apart from false, while the lists start empty instead. overdraftData is nullable but
 * starts as an empty list, so it is null only when null is assigned. accountHasInterest is the
 * only flag that starts true. A change made in place keeps the same object, so every earlier
 * reference to it sees the new value.
 */
data class AccountOverviewStatus(
    var bankAccountEntity: BankAccount? = null,
    var accountPlan: AccountPlanEntity? = null,
    var promotionDate: Date? = null,
    var overdraftData: List<OverdraftEntity>? = emptyList(),
    var isOverdraftBlocked: Boolean = false,
    var isCashbackAvailable: Boolean? = null,
    var cashbackSubTitle: String? = null,
    var cashbackData: CashbackOverviewData? = null,
    var ssoConnectionStatus: SsoConnectionStatus? = null,
    var canDowngrade: Boolean? = null,
    var canUpgrade: Boolean? = null,
    var downgradePlans: List<AccountPlan> = emptyList(),
    var upgradePlans: List<AccountPlan> = emptyList(),
    var currentComparisonPlan: AccountPlan? = null,
    var hasPendingDowngrade: Boolean? = null,
    var upcomingAccountPlanDowngrade: UpcomingAccountPlanDowngrade? = null,
    var assignedCards: List<PhysicalCardDataEntity> = emptyList(),
    var cardInformation: List<PersonalizedCardInformation> = emptyList(),
    var sharedAccountInviteCount: Int? = null,
    var isCardAssignable: Boolean? = null,
    var showAssignCardLink: Boolean = false,
    var accountProtection: AragAccountProtectionInfo? = null,
    var discreetModeEnabled: Boolean = false,
    var hasExemptionOrder: Boolean? = null,
    var exemptionOrderAmount: String? = null,
    var accountHasInterest: Boolean = true,
    var userProfile: UserProfileEntity? = null,
    var accountState: AccountState? = null,
)
