/*
 * Holds the account plans the server returns plus an optional plan chosen elsewhere, and logs both
 * only through their own getSafeLog output.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetAccountPlanResponse(
    @SerializedName("accountplans")
    val accountPlans: List<AccountPlan>,
    @SerializedName("lead_chosen_plan")
    val externallyChosenPlan: AccountPlan?
) : SafeLoggable {

    /**
     * Builds a multi-line log from each plan's getSafeLog, comma-joined inside brackets; an empty
     * list gives [] and a null externallyChosenPlan prints as [null].
     */
    override fun getSafeLog(): String {
        return "GetAccountPlanResponse:\n" +
                "accountPlans: [${
                    accountPlans.joinToString { it.getSafeLog() }
                }]\n" +
                "externallyChosenPlan: [${
                    externallyChosenPlan?.getSafeLog()
                }]\n"
    }
}
