/*
 * Carries the server's reply when an account plan change starts: the eligible flag, the upgrade
 * uuid, an optional downgrade date, fees, overdraft reduction, consents to collect and
 * consequences to show. Gson fills each field by its serialized key, and Parcelize lets the reply
 * pass between Android components.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanChangeStartResponse(
    @SerializedName("result")
    private val result: Boolean,
    @SerializedName("account_upgrade_v2_uuid")
    val accountUpgradeUuid: String,
    @SerializedName("eligible")
    val eligible: Boolean,
    @SerializedName("revalidation_locked_until")
    private val revalidationLockedUntil: String?,
    @SerializedName("fees")
    private val fees: List<AccountPlanChangeFees>?,
    @SerializedName("date_of_downgrade")
    val dateOfDowngrade: String?,
    @SerializedName("overdraft_reduction")
    private val overdraftReduction: String?,
    @SerializedName("required_consents")
    val requiredConsents: RequiredConsents?,
    @SerializedName("consequences")
    val consequences: List<DowngradeConsequence>?
) : Parcelable, SafeLoggable {
    /**
     * Logs the flags, the lock date, the downgrade date and the overdraft text, but leaves out the
     * uuid, the fees, the consents and the consequences.
     */
    override fun getSafeLog(): String =
        "AccountPlanChangeStartResponse(result=$result, eligible=$eligible, revalidationLockedUntil=$revalidationLockedUntil, dateOfDowngrade=$dateOfDowngrade, overdraftReduction=$overdraftReduction)"
}
