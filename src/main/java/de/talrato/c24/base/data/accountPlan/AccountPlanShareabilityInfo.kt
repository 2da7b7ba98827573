/*
 * Parcelable limits on sharing an account, mapped from JSON by Gson: the participant limit per
 * account and the shared account types that are allowed. getSafeLog prints both values.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanShareabilityInfo(
    @SerializedName("participants_limit_per_account")
    val participantsLimitPerAccount: Int,
    @SerializedName("shareable_account_types")
    private val shareableAccountTypes: List<SharedAccountType>?,
) : Parcelable, SafeLoggable {

    /**
     * Includes the private type list, which callers cannot read directly. A null list prints as
     * null.
     */
    override fun getSafeLog(): String {
        return "AccountPlanShareabilityInfo(participantsLimitPerAccount=$participantsLimitPerAccount, shareableAccountTypes=$shareableAccountTypes)"
    }
}
