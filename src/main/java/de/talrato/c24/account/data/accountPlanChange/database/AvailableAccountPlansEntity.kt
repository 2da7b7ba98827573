/*
 * Holds the plans a user can move between and flattens them into one list for display, labelling
 * the current plan and any plan that a downgrade is already scheduled to.
 */
package de.talrato.c24.account.data.accountPlanChange.database

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

data class AvailableAccountPlansEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val upcomingDowngrade: UpcomingAccountPlanDowngrade? = null,
    @JvmField
    val upgrade: List<AccountPlan>?,
    @JvmField
    val downgrade: List<AccountPlan>?,
    @JvmField
    val current: AccountPlan?,
) {
    /**
     * Downgrades come first, then upgrades, then the current plan last; a null list adds nothing.
     * Example: downgrade [A, B] with scheduled key B, upgrade [C] and current D give A, B marked
     * as the future plan, C, then D marked as the current plan.
     */
    fun buildPlanList(context: Application): ArrayList<AccountPlan> {
        val plans = ArrayList<AccountPlan>()

        downgrade?.let {
            plans.addAll(it.map { accountPlan ->
                val key: AccountPlanEnum? = accountPlan.key
                // When the user has a planned downgrade it should become this state
                if (key == upcomingDowngrade?.accountPlanKey) {
                    accountPlan.withCurrentAccountPlanInformation(context.getString(R.string.account_plan_change_plan_future_plan))
                } else {
                    accountPlan
                }
            })
        }

        upgrade?.let { plans.addAll(it) }

        current?.let {
            plans.add(
                it.withCurrentAccountPlanInformation(
                    context.getString(R.string.account_plan_change_plan_current_plan)
                )
            )
        }

        return plans
    }
}
