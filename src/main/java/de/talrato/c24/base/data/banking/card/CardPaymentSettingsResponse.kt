/*
 * Carries the card's Europe and worldwide payment flags as a Parcelable Gson model whose safe log
 * prints both values.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardPaymentSettingsResponse(

    @SerializedName("payment_europe")
    val paymentPossibleEurope: Boolean? = null,

    @SerializedName("payment_world")
    val paymentPossibleWorld: Boolean? = null
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        return "CardPaymentSettings(" +
                "paymentPossibleEurope=$paymentPossibleEurope, " +
                "paymentPossibleWorld=$paymentPossibleWorld" +
                ')'
    }

}
