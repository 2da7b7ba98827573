/*
 * Entry points for the three navigation actions that leave the survey screen. Each method only
 * forwards its parameters to the matching NavDirections class and repeats that class's defaults,
 * so callers get the same result whether they use these functions or the constructors.
 */
package de.talrato.c24.account.pages.closure.survey

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class AccountClosureSurveyFragmentDirections private constructor() {
    companion object {
        fun actionNavigateToAccountClosureInformation(
            accountPlans: Array<AccountPlan>,
            currentAccountPlan: AccountPlan,
            accountClosureUuid: String,
            remainingAccountBalance: String?,
            upcomingDowngradePlan: AccountPlanEnum? = null,
            ibanRequired: Boolean = false,
            errors: Array<String>? = null
        ): ActionNavigateToAccountClosureInformation =
            ActionNavigateToAccountClosureInformation(
                accountPlans,
                currentAccountPlan,
                accountClosureUuid,
                remainingAccountBalance,
                upcomingDowngradePlan,
                ibanRequired,
                errors
            )

        /**
         * Callers only pass the button flags when they differ from the defaults: back button
         * shown, contact button hidden.
         */
        fun actionNavigateToAccountClosureVerification(
            accountClosureUuid: String,
            iban: String?,
            hasBackButton: Boolean = true,
            hasContactButton: Boolean = false
        ): ActionNavigateToAccountClosureVerification =
            ActionNavigateToAccountClosureVerification(
                accountClosureUuid,
                iban,
                hasBackButton,
                hasContactButton
            )

        /**
         * Only the closure UUID travels to the positive-balance destination.
         */
        fun actionNavigateToPositiveBalance(
            accountClosureUuid: String
        ): ActionNavigateToPositiveBalance =
            ActionNavigateToPositiveBalance(accountClosureUuid)
    }
}
