/*
 * Each branch casts the emitted value to what its source delivers, writes derived fields into the
 * shared viewModel.uiState, sets the matching defaultFilters loaded flag where that source has
 * one, and publishes buildOverviewItems(uiState, defaultFilters) to viewModel.mediator. Every
 * emission therefore rebuilds the full item list from the accumulated state rather than patching
 * single items. Types 0 to 8 each stand for one source and every other type handles the user
 * account. Type 7 additionally chooses the tracking screen name and, for the first non-frozen
 * account, launches the further loading of account, plan, signup and cashback data.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PromoInfoDelegateData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedUserMissing
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.account.AccountPlanEntity
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity
import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.sso.data.network.SsoDataEntity
import kotlinx.coroutines.launch

/**
 * Observes one of the account overview's data sources, chosen by [type], and
 * rebuilds the overview items after updating the view model's state.
 */
class AccountOverviewObserver(
    val viewModel: AccountOverviewViewModel,
    val type: Int,
) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread for each emission; every branch accepts null except
     * type 8, whose cast to List<*> fails on null.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val plans = value as AvailableAccountPlansEntity?
                viewModel.uiState.apply {
                    // A missing entity and an empty list both give false; e.g. downgrade =
                    // emptyList() sets canDowngrade false and downgradePlans to that empty list.
                    canDowngrade = !plans?.downgrade.isNullOrEmpty()
                    canUpgrade = !plans?.upgrade.isNullOrEmpty()
                    downgradePlans = plans?.downgrade.orEmpty()
                    upgradePlans = plans?.upgrade.orEmpty()
                    currentComparisonPlan = plans?.current
                    // The flag is derived from the presence of upcomingDowngrade, so it always
                    // agrees with the value stored on the next line.
                    hasPendingDowngrade = plans?.upcomingDowngrade != null
                    upcomingAccountPlanDowngrade = plans?.upcomingDowngrade
                }
                viewModel.defaultFilters.accountPlanChangeLoaded = true
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            1 -> {
                val promoCodeResponse = value as CurrentPromoCodeResponse?
                val mgmtFeeDate = promoCodeResponse
                    ?.promoManagementFee
                    ?.expireDate
                    ?.let { parseDateLenient(it) }
                viewModel.uiState.promotionDate = mgmtFeeDate
                viewModel.defaultFilters.promoCodeLoaded = true
                // Items are built once and used both for the tracking check and for the mediator.
                val items = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
                val promoItemShown = items.any { delegate ->
                    delegate is PromoInfoDelegateData
                }
                // hasLoaded is set only after the event is sent, so a rebuild without a
                // PromoInfoDelegateData leaves it false and later emissions check again; once
                // sent, the event is not repeated while hasLoaded stays true.
                val shouldTrackMatomo = !viewModel.hasLoaded && items.isNotEmpty()
                if (shouldTrackMatomo && promoItemShown) {
                    viewModel.tracker.trackMatomoEvent("c24AccountEdit", "shown", "activePromotionBadge")
                    viewModel.hasLoaded = true
                }
                viewModel.mediator.value = items
            }
            2 -> {
                // No loaded flag exists for the profile; only the stored profile changes before
                // the rebuild.
                viewModel.uiState.userProfile = value as UserProfileEntity?
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            3 -> {
                val accountPlanDetails = value as AccountPlanEntity?
                viewModel.uiState.accountPlan = accountPlanDetails
                // isCashbackAvailable becomes null, not false, when the plan or its cashback block
                // is missing.
                viewModel.uiState.isCashbackAvailable = accountPlanDetails?.cashback?.cashback
                viewModel.defaultFilters.accountPlanLoaded = true
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            4 -> {
                val ssoDataEntity = value as SsoDataEntity?
                val ssoData = ssoDataEntity?.data
                // Without SSO data the subtitle keeps its previous value, while the connection
                // status below is still overwritten, with null when the entity itself is null.
                if (ssoData != null) {
                    viewModel.uiState.cashbackSubTitle =
                        if (!ssoData.isPointsUser && !ssoData.isC24PointsUser) {
                            viewModel.app.getString(R.string.account_overview_cashback_inactive)
                        } else if (ssoData.isPointsUser || ssoData.isC24PointsUser) {
                            viewModel.app.getString(R.string.account_overview_cashback_active)
                        } else {
                            null
                        }
                }
                viewModel.uiState.ssoConnectionStatus = ssoDataEntity?.status
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            5 -> {
                val exemptionOrder = value as ExemptionOrderEntity?
                viewModel.uiState.hasExemptionOrder = exemptionOrder != null
                viewModel.uiState.exemptionOrderAmount = exemptionOrder?.amount
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            6 -> {
                // The overdraft settings of this account (ObserveAccountOverviewAction); null clears
                // them.
                viewModel.uiState.overdraftData = value as List<OverdraftEntity>?
                viewModel.defaultFilters.overdraftDataLoaded = true
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            7 -> {
                // A null account is ignored entirely: no state, flag, tracking or rebuild changes.
                val bankAccount = value as BankAccount?
                if (bankAccount != null) {
                    val uiState = viewModel.uiState
                    uiState.bankAccountEntity = bankAccount
                    uiState.accountState = bankAccount.state
                    viewModel.defaultFilters.bankAccountsLoaded = true
                    val interestData = bankAccount.interest
                    val interestRate = interestData?.interestRate?.toDoubleOrNull()
                    val interestLimit = interestData?.interestMaxInvestmentAmount?.toDoubleOrNull()
                    // Interest needs a positive rate and a non-negative limit; e.g. rate "1.5"
                    // with limit "0" gives true, while rate "0" gives false.
                    uiState.accountHasInterest = interestRate != null && interestRate > 0.0 &&
                        interestLimit != null && interestLimit >= 0.0
                    val currentAccount = uiState.bankAccountEntity
                    // The shared screen name is chosen when isSharedUserMissing returns false for
                    // the account stored just above.
                    viewModel.trackingScreen =
                        if (currentAccount != null && !isSharedUserMissing(currentAccount)) {
                            "c24AccountEditSharedWithMe"
                        } else {
                            "c24AccountEdit"
                        }
                    // isInitialized is set at the end of this block, so the loading below starts
                    // only for the first non-frozen account emission; a frozen account leaves it
                    // false, so a later non-frozen emission still triggers loading.
                    if (!viewModel.isInitialized && !bankAccount.isFrozen) {
                        val isAccountHolder = bankAccount.isAccountHolder
                        // Account information loads for the holder and for accounts where
                        // isSharedUserMissing is false.
                        if (isAccountHolder || !isSharedUserMissing(bankAccount)) {
                            viewModel.viewModelScope.launch {
                                viewModel.loadAccountInformation(bankAccount)
                            }
                        }
                        // Plan change, signup and cashback refreshes run only for the account
                        // holder, each in its own coroutine so none waits for another.
                        if (isAccountHolder) {
                            viewModel.viewModelScope.launch {
                                RefreshPlanChangeLambda(viewModel)()
                            }
                            viewModel.viewModelScope.launch {
                                RefreshSignupLambda(viewModel)()
                            }
                            viewModel.viewModelScope.launch {
                                viewModel.loadCashbackData()
                            }
                        }
                        viewModel.isInitialized = true
                    }
                    // trackScreen runs after trackingScreen was set above, so the event uses the
                    // name chosen for this account, and it repeats on every non-null emission.
                    viewModel.trackScreen()
                    viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(uiState, viewModel.defaultFilters)
                }
            }
            8 -> {
                // Only the number of invites is kept, not the invites themselves.
                viewModel.uiState.sharedAccountInviteCount = (value as List<*>).size
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
            else -> {
                // Every type not matched above lands here, so this source has to be registered
                // with a type outside 0 to 8.
                val userAccount = value as UserAccountEntity?
                viewModel.uiState.accountProtection = userAccount?.user?.accountProtection
                viewModel.mediator.value = viewModel.dataManager.buildOverviewItems(viewModel.uiState, viewModel.defaultFilters)
            }
        }
    }
}
