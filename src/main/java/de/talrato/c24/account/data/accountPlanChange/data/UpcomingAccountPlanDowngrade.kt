/*
 * Parcelable, Gson-mapped record of a scheduled plan downgrade, holding an execution date, a plan
 * id and a plan key.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpcomingAccountPlanDowngrade(
    @SerializedName("execution_date")
    val executionDate: String,
    @SerializedName("account_plan_id")
    val accountPlanId: Int,
    @SerializedName("account_plan_key")
    val accountPlanKey: AccountPlanEnum,
) : SafeLoggable, Parcelable {

    /**
     * Names all three fields in the log text and quotes only the date, while the plan key is shown
     * through its own string form.
     */
    override fun getSafeLog(): String =
        "UpcomingAccountPlanDowngrade(executionDate='$executionDate', accountPlanId=$accountPlanId, accountPlanKey=$accountPlanKey)"
}
