/*
 * Holds the interest plans for giro, pocket, pocket interest and joint pocket, each optional,
 * mapped by Gson and passable in a Parcel.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.accountPlan.AccountPlanInterest
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketCreationInterestInfo(
    @SerializedName("giro")
    val giro: AccountPlanInterest?,

    @SerializedName("pocket")
    val pocket: AccountPlanInterest?,

    @SerializedName("pocket_interest")
    val pocketInterest: AccountPlanInterest?,

    @SerializedName("pocket_joint")
    val jointPocket: AccountPlanInterest?,
) : Parcelable, SafeLoggable {
    /**
     * Each absent plan prints as "null" through the safe call, and each present one shows only its
     * own safeLog form.
     */
    override fun getSafeLog(): String =
        "PocketCreationInterestInfo(" +
            "giro=${giro?.safeLog}, " +
            "pocket=${pocket?.safeLog}, " +
            "pocketInterest=${pocketInterest?.safeLog}, " +
            "jointPocket=${jointPocket?.safeLog})"
}
