/*
 * Holds one promo benefit parsed by Gson, keeping each value as the raw string from its JSON key;
 * Parcelize generates the parceling.
 */
package de.talrato.c24.base.data.signup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeBenefit(
    @SerializedName("initialcredit")
    val initialCredit: String?,

    @SerializedName("newmonthlyfee")
    val newMonthlyFee: String?,

    @SerializedName("validitymonths")
    val validityInMonths: String?,

    @SerializedName("strikethroughprice")
    val strikeThroughPrice: String?
) : Parcelable, SafeLoggable {
    /**
     * Prints all four fields, one per line, and shows an absent field as null.
     */
    override fun getSafeLog(): String =
        "PromoCodeBenefit(initialCredit=$initialCredit,\n" +
            "newMonthlyFee=$newMonthlyFee,\n" +
            "validityInMonths=$validityInMonths,\n" +
            "strikeThroughPrice=$strikeThroughPrice)"
}
