/*
 * Gson-mapped response for one year of interest data, with every amount kept as a string and a
 * list of per-month entries. toEntity copies the fields in declaration order into
 * InterestCenterEntity and passes the month list along unchanged. getSafeLog builds a log line
 * that shows the year but only whether each amount is non-blank.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class InterestCenterDto(
    @SerializedName("year")
    val year: String,
    @SerializedName("interest_total")
    val interestTotal: String,
    @SerializedName("interest_received")
    val interestReceived: String,
    @SerializedName("interest_preliminary")
    val interestPreliminary: String,
    @SerializedName("months")
    val months: List<InterestCenterOverviewMonth>
) : SafeLoggable {

    fun toEntity() = InterestCenterEntity(
        year,
        interestTotal,
        interestReceived,
        interestPreliminary,
        months
    )

    /**
     * Amounts are reduced to blank checks, so a blank total logs hasInterestTotal='false'. Months
     * are joined through each month's own safeLog.
     */
    override fun getSafeLog(): String =
        "InterestCenterDto(year='$year', " +
            "hasInterestTotal='${interestTotal.isNotBlank()}', " +
            "hasInterestReceived='${interestReceived.isNotBlank()}', " +
            "hasInterestPreliminary='${interestPreliminary.isNotBlank()}', " +
            "months=${months.joinToString { it.safeLog }})"
}
