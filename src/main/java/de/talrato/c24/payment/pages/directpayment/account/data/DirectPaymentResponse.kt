/*
 * Parsed direct-payment reply: Gson maps the transaction and payment_url keys, and getSafeLog
 * renders both fields as the loggable text.
 */
package de.talrato.c24.payment.pages.directpayment.account.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectPaymentResponse(
    @SerializedName("transaction")
    val transaction: String,
    @SerializedName("payment_url")
    val paymentUrl: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "DirectPaymentResponse(transaction=$transaction, paymentUrl=$paymentUrl)"
}
