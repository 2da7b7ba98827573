/*
 * Groups the account plans a user can switch to into upgrade and downgrade lists, alongside the
 * current plan.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountPlanChangePlans(
    @SerializedName("upgrade") val upgrade: List<AccountPlan>,
    @SerializedName("downgrade") val downgrade: List<AccountPlan>,
    @SerializedName("current") val current: AccountPlan
) : SafeLoggable {
    /**
     * Builds the log text from each AccountPlan's safeLog rather than the data-class toString,
     * joining list entries with ", ". An empty list prints nothing between "=" and the comma.
     */
    override fun getSafeLog(): String =
        "AccountPlanChangePlans(" +
            "upgrade=${upgrade.joinToString { it.safeLog }}," +
            " downgrade=${downgrade.joinToString { it.safeLog }}," +
            " current=${current.safeLog}" +
            ")"
}
