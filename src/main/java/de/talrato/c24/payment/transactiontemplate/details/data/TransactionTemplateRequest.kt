/*
 * Request body for a transaction template. Gson writes the four fields under their SerializedName
 * keys, and Parcelize lets the object travel in bundles.
 */
package de.talrato.c24.payment.transactiontemplate.details.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionTemplateRequest(
    @SerializedName("recipient") val recipient: String,
    @SerializedName("iban") val iban: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("purpose") val purpose: String?,
) : Parcelable, SafeLoggable {

    /**
     * Recipient, IBAN and purpose are kept out of the log string.
     */
    override fun getSafeLog(): String = "TransactionTemplateResponse(amount=$amount)"
}
