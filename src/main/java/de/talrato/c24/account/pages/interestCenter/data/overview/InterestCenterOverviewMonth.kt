/*
 * Gson-mapped interest amount for one numbered month inside a year's overview.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class InterestCenterOverviewMonth(
    @SerializedName("interest_amount")
    val interestAmount: String,
    @SerializedName("month")
    val month: Int
) : SafeLoggable {
    /**
     * Logs the month number but only whether the amount is non-blank, never the amount itself.
     */
    override fun getSafeLog(): String =
        "InterestCenterMonth(hasInterestAmount='${interestAmount.isNotBlank()}', month=$month)"
}
