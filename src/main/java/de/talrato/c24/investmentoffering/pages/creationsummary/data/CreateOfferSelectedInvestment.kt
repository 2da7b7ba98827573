/*
 * Gson model of the investment chosen for the offer, with every value held as a ready-made string.
 * The payment cycle is nullable.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import de.talrato.c24.base.util.retrofit.SafeLoggable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CreateOfferSelectedInvestment(
    @SerializedName("bankName", alternate = ["bank"])
    val bank: String,
    @SerializedName("product")
    val product: String,
    @SerializedName("interestRate")
    val interestRate: String,
    @SerializedName("investmentAmount")
    val investmentAmount: String,
    @SerializedName("interestPaymentCycle")
    val interestPaymentCycle: String?
) : Parcelable, SafeLoggable {
    /**
     * Logs bank, product, payment cycle and rate, but not investmentAmount.
     */
    override fun getSafeLog(): String =
        "CreateOfferSelectedInvestment(" +
                "bankName=$bank, " +
                "product=$product, " +
                "interestPaymentCycle=$interestPaymentCycle, " +
                "interestRate=$interestRate" +
                ")"
}
