/*
 * Wraps the account plans reply, meaning the current, downgrade and upgrade plans plus an optional
 * upcoming downgrade, and turns it into the stored AvailableAccountPlansEntity.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetAccountPlansResponse(
    @SerializedName("accountplans")
    private val accountPlans: AccountPlanChangePlans,
    @SerializedName("upcoming_downgrade")
    val upcomingDowngrade: UpcomingAccountPlanDowngrade? = null
) : SafeLoggable {

    /**
     * Copies each field straight across, so an upcoming downgrade that was never set stays null in
     * the entity.
     */
    fun toEntity(): AvailableAccountPlansEntity = AvailableAccountPlansEntity(
        current = accountPlans.current,
        downgrade = accountPlans.downgrade,
        upgrade = accountPlans.upgrade,
        upcomingDowngrade = upcomingDowngrade
    )

    /**
     * Builds the log text from each nested object's own safe log, and a null upcoming downgrade
     * prints as null.
     */
    override fun getSafeLog(): String =
        "GetAccountPlansResponse(accountPlans=${accountPlans.safeLog}, upcomingDowngrade=${upcomingDowngrade?.safeLog})"
}
