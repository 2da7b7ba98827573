package de.talrato.c24.account.pages.closure.consequences.navigation

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Navigates to the next step of the closure flow.
 */
interface ClosureConsequencesNavigator {
    /**
     * Hands everything the next step needs in one call: the plans, the closure, the remaining
     * balance with whether an IBAN is needed for it, and the errors of the closure request.
     */
    fun navigateToNext(
        accountPlans: List<AccountPlan>,
        currentAccountPlan: AccountPlan,
        upcomingDowngradePlan: AccountPlanEnum?,
        accountClosureUuid: String,
        remainingAccountBalance: String?,
        ibanRequired: Boolean,
        errors: List<String>?,
        showSurvey: Boolean,
    )
}
