/*
 * Request body that starts an account plan change by sending the chosen plan id as
 * account_plan_id; the log string shows only that id.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAccountPlanChangeStartRequest(
    @SerializedName("account_plan_id") val accountPlanId: Int,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String = "PostAccountPlanChangeStartRequest(accountPlanId=$accountPlanId)"
}
