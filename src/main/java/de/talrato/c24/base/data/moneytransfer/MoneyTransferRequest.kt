/*
 * Request body for a money transfer, with Gson keys for recipient, IBAN, BIC, subject, amount and
 * account number. Subject, gini request UUID and the instant flag are nullable, and the money
 * request UUID defaults to null.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyTransferRequest(
    @SerializedName("recipient")
    private val recipient: String,
    @SerializedName("iban")
    private val iban: String,
    @SerializedName("bic")
    private val bic: String,
    @SerializedName("subject")
    private val subject: String?,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("accountnumber")
    private val accountNumber: String,
    @SerializedName("gini_request_uuid")
    private val giniUuid: String?,
    @SerializedName("money_request_uuid")
    private val moneyRequestUuid: String? = null,
    @SerializedName("instant")
    private val instant: Boolean?,
) : Parcelable, SafeLoggable {
    /**
     * Logs only the amount and the instant flag. Recipient, IBAN, BIC, subject and account number
     * stay out of the log text.
     */
    override fun getSafeLog(): String =
        "MoneyTransferRequest(amount=$amount" +
            ", instant=$instant" +
            ")"
}
