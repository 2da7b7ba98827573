/*
 * Models a money-transfer error reply in which Gson fills, for each input such as iban, amount or
 * start_date, a nullable list of messages; duplicate_possibility and unclassified have lists of
 * their own.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyTransferErrorsResponse(
    @SerializedName("iban")
    val iban: List<String>?,
    @SerializedName("bic")
    val bic: List<String>?,
    @SerializedName("subject")
    val subject: List<String>?,
    @SerializedName("recipient")
    val recipient: List<String>?,
    @SerializedName("amount")
    val amount: List<String>?,
    @SerializedName("account")
    val account: List<String>?,
    @SerializedName("start_date")
    val startDate: List<String>?,
    @SerializedName("end_date")
    val endDate: List<String>?,
    @SerializedName("duplicate_possibility")
    val duplicatePossibility: List<String>?,
    @SerializedName("unclassified")
    val unclassified: List<String>?
) : Parcelable, SafeLoggable {
    /**
     * Logs only whether recipient has messages, printing true, false or null, and the full amount
     * list; the other eight lists never reach the log.
     */
    override fun getSafeLog(): String {
        return "MoneyTransferErrors(" +
            "recipient=${recipient?.isNotEmpty()}, " +
            "amount=$amount)"
    }
}
