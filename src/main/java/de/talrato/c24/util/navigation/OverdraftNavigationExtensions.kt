package de.talrato.c24.util.navigation

import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.flow.first

/*
 * The names OverdraftNavigationHelperImpl uses for members that stand under other names on
 * OverdraftEntity, AccountRepository, AppConfigRepository, AppNavigator and UserData.
 */

/** The overdraft is in state Active. */
internal val OverdraftEntity.isOverdraftActive: Boolean get() = active

/** The product type is Individual. */
internal val OverdraftEntity.isIndividualOverdraft: Boolean get() = individual

/** Any product that is not individual: the standard and the manual overdraft. */
internal val OverdraftEntity.isStandardOverdraft: Boolean get() = notIndividual

/** The product type is Manual. */
internal val OverdraftEntity.isManualOverdraft: Boolean get() = manual

/** Eligible, as [OverdraftEntity.eligible] defines it. */
internal val OverdraftEntity.isRequestable: Boolean get() = eligible

internal val OverdraftEntity.isProbablyEligible: Boolean get() = probablyEligible

internal val OverdraftEntity.isNotEligible: Boolean get() = notEligible

/** The stored user profile: the current value of [AccountRepository.userProfileFlow]. */
internal suspend fun AccountRepository.getUserProfile(): UserProfileEntity? = userProfileFlow().first()

/** The employment stored in the user data. */
internal fun UserData.getEmployment(): AccountEmployment? = employment

/**
 * Opens the maintenance page and returns true when [feature] is blocked; false when navigation
 * may go on. See [AppConfigRepository.isFeatureEnabledForNavigation].
 */
internal fun AppConfigRepository.addCheckBeforeNavigate(
    appNavigator: AppNavigator,
    feature: FeatureEnum,
    isToPushToStack: Boolean,
    shouldDispatchBack: Boolean,
    isDeeplink: Boolean,
    shouldSkipFeatureOnWayBack: Boolean,
): Boolean = isFeatureEnabledForNavigation(
    appNavigator,
    feature,
    isToPushToStack,
    shouldDispatchBack,
    isDeeplink,
    shouldSkipFeatureOnWayBack
)

/** Opens the overdraft settings without popping; [needGiroAccountAgain] shows the back button. */
internal fun AppNavigator.navigateToOverdraftSettings(accountNumber: String, needGiroAccountAgain: Boolean) =
    navigateToOverdraftSettings(accountNumber, emptyList(), needGiroAccountAgain)

/**
 * Opens the rejection screen with [expiryCountdownText] as its retry time; [needGiroAccountAgain]
 * starts it as a new flow.
 */
internal fun AppNavigator.navigateToOverdraftRejection(expiryCountdownText: String?, needGiroAccountAgain: Boolean) =
    navigateToOverdraftRejection(
        retryTime = expiryCountdownText,
        upgradeFailed = false,
        popUpToIds = emptyList(),
        startNewFlow = needGiroAccountAgain
    )

/**
 * Opens the standard overdraft activation for an offer; [needGiroAccountAgain] shows the close
 * button and [isAbleToShowTargetSettingAutomatically] is passed as consentNeeded.
 */
internal fun AppNavigator.navigateToOverdraft(
    accountId: String,
    preopenedOfferId: String,
    offerLimit: String,
    offerInterestRate: String,
    employment: AccountEmployment?,
    needGiroAccountAgain: Boolean,
    popUpToId: Int?,
    isAbleToShowTargetSettingAutomatically: Boolean,
    isManualOverdraft: Boolean,
) = navigateToOverdraft(
    accountNumber = accountId,
    settingsId = preopenedOfferId,
    requestableMax = offerLimit,
    interestRate = offerInterestRate,
    employmentInformation = employment,
    showCloseButton = needGiroAccountAgain,
    popUpToId = popUpToId,
    consentNeeded = isAbleToShowTargetSettingAutomatically,
    isManualOverdraft = isManualOverdraft
)
