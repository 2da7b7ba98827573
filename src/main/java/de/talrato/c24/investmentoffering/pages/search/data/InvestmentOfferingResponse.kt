/*
 * Holds investment offering values as read from JSON through Gson's serialized names: amount
 * bounds, period options, prefilled amount and period values, and separate call and term deposit
 * offer lists. It is Parcelable, so it can be passed between Android components. Its getSafeLog
 * builds the log text from the getSafeLog output of the nested items.
 */
package de.talrato.c24.investmentoffering.pages.search.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Model class to represent the returned investments offering values
 */

@Parcelize
data class InvestmentOfferingResponse(
    @SerializedName("minAmount")
    val minAmount: Int,

    @SerializedName("maxAmount")
    val maxAmount: Int,

    @SerializedName("investmentPeriodOptions")
    val investmentPeriodOptions: List<InvestmentPeriod>,

    @SerializedName("prefilledAmountValue")
    val prefilledAmountValue: String,

    @SerializedName("prefilledPeriodValue")
    val prefilledPeriodValue: String,

    @SerializedName("highestInterestRateOffering")
    val highestInterestRateOffering: String,

    @SerializedName("callDepositOfferingList")
    val callDepositOfferingList: List<InvestmentOffer>,

    @SerializedName("termDepositOfferingList")
    val termDepositOfferingList: List<InvestmentOffer>

) : Parcelable, SafeLoggable {
    /**
     * Each list is logged by joining its items' getSafeLog results with the default ", "
     * separator, so an empty list gives an empty segment.
     */
    override fun getSafeLog() =
        "InvestmentOfferingResponse(minAmount=$minAmount}, maxAmount=$maxAmount}, " +
                "investmentPeriodOptions=${investmentPeriodOptions.joinToString { it.getSafeLog() }}, " +
                "prefilledAmountValue=$prefilledAmountValue}, prefilledPeriodValue=$prefilledPeriodValue}, " +
                "callMoneyOfferingList=${callDepositOfferingList.joinToString { it.getSafeLog() }}}, " +
                "termMoneyOfferingList=${termDepositOfferingList.joinToString { it.getSafeLog() }}}), "
}
