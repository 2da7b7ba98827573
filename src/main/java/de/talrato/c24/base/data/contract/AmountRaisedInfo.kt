/*
 * Holds an old and a new amount, each with an optional transaction id and origin, as Gson reads
 * them from JSON keys of the same names. Parcelize lets the object travel in a Bundle or Intent.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountRaisedInfo(
    @SerializedName("newAmount")
    val newAmount: String,
    @SerializedName("oldAmount")
    val oldAmount: String,
    @SerializedName("newTransactionId")
    val newTransactionId: String?,
    @SerializedName("oldTransactionId")
    val oldTransactionId: String?,
    @SerializedName("newTransactionOrigin")
    val newTransactionOrigin: String?,
    @SerializedName("oldTransactionOrigin")
    val oldTransactionOrigin: String?,
) : SafeLoggable, Parcelable {
    /**
     * Amounts are kept as strings, so they are logged exactly as received. Absent ids and origins
     * appear as the text null.
     */
    override fun getSafeLog(): String =
        "AmountRaisedInfo(newAmount=$newAmount, oldAmount=$oldAmount" +
            "newTransactionId=$newTransactionId" +
            "oldTransactionId=$oldTransactionId" +
            "newTransactionOrigin=$newTransactionOrigin" +
            "oldTransactionOrigin=$oldTransactionOrigin)"
}
