/*
 * Records a tracking event for the address-change click, then opens the plan-change address screen
 * with the overview's current values.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.navigation.safeLet

internal fun AccountPlanChangeOverviewViewModel.startAddressChange() {
    // Tracking runs before the null check, so the event is recorded even when navigation is
    // skipped.
    viewModelScope.launchSingleJob {
        trackEvent(tracker, "accountChangeSummary", "click", "changeAddress")
        // Navigates only when plan, address and entry point are all present
        safeLet(accountPlan, address, changeType) { plan, address, type ->
            accountNavigationDelegate.navigateToAccountPlanChangeAddress(
                accountUpgradeUuid,
                nameOnCard,
                dateOfChange,
                plan,
                address,
                type,
                requiredConsents
            )
        }
    }
}
