/*
 * Describes one booked transaction, read from JSON through Gson and passed between Android
 * components as a Parcelable.
 */
package de.talrato.c24.insights.data.contracts.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys differ from the property names; for example, JSON "counterpart" fills
 * counterpartName and "date" fills bookingDate. Only bookingDate and transactionId have no
 * default.
 */
@Parcelize
data class ContractTransactionDto(
    @SerializedName("amount") val amountInCents: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("date") val bookingDate: String,
    @SerializedName("counterpartBankBic") val counterpartBankBic: String? = null,
    @SerializedName("counterpartCreditorId") val counterpartCreditorId: String? = null,
    @SerializedName("counterpartIban") val counterpartIban: String? = null,
    @SerializedName("counterpart") val counterpartName: String? = null,
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("icon") val transactionIcon: GraphicUrl? = null,
    @SerializedName("id") val transactionId: String,
) : Parcelable, SafeLoggable {

    /**
     * The amount, IBAN, names and purpose are left out of this text.
     */
    override fun getSafeLog(): String =
        "Transaction(bookingDate='$bookingDate', transactionId='$transactionId')"
}
