/*
 * Holds the server's reply to an account plan change, parsed by Gson from the "result" and
 * "account_upgrade_uuid" keys, and can pass between Android components as a Parcelable.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanChangeResponse(
    @SerializedName("result")
    private val result: Boolean,
    @SerializedName("account_upgrade_uuid")
    private val accountUpgradeUuid: String
) : Parcelable, SafeLoggable {
    // The upgrade uuid is left out of the log output
    override fun getSafeLog(): String =
        "AccountPlanChangeResponse(result=$result)"
}
