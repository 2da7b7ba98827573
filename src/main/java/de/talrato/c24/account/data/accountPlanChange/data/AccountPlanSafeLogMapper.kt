/*
 * Singleton function object that turns an AccountPlan into its safeLog text.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import de.talrato.c24.base.data.accountPlan.AccountPlan

object AccountPlanSafeLogMapper : (AccountPlan) -> String {

    override fun invoke(plan: AccountPlan): String = plan.safeLog
}
