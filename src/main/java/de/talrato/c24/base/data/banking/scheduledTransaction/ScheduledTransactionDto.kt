/*
 * Carries one standing order as read from JSON under Gson field names, and can be parcelled. Only
 * accountNumber is public, so callers reach the rest through toTransactionItem. That method turns
 * the raw strings into a ScheduledTransactionEntity2 with parsed dates, a transaction type and an
 * icon, both chosen by interval. getSafeLog gives a log line that leaves out the account details.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

import kotlinx.parcelize.Parcelize

/**
 * Model class to present a planned/scheduled transaction
 */
@Parcelize
data class ScheduledTransactionDto(
    @SerializedName("id") private val id: String,
    @SerializedName("recipient") private val recipient: String,
    @SerializedName("iban") private val iban: String,
    @SerializedName("bic") private val bic: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("subject") private val subject: String,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("interval") private val interval: Frequency?,
    @SerializedName("start_date")
    private val startDate: String?,
    @SerializedName("end_date")
    private val endDate: String?,
    @SerializedName("next_execution")
    private val nextExecution: String?,
    @SerializedName("last_executed_on")
    private val lastExecutedOn: String?,
) : Parcelable,
    SafeLoggable {

    /**
     * Logs the amount only as its length, and omits id, recipient, iban, bic, subject and
     * accountNumber; for example, amount "12.50" appears as 5.
     */
    override fun getSafeLog(): String =
        "ScheduledTransactionDto(amount(length)='${amount.length}',\n" +
            "            \"interval='$interval',\n" +
            "            \"startDate='$startDate',\n" +
            "            \"endDate='$endDate',\n" +
            "            \"nextExecution='$nextExecution',\n" +
            "            \"lastExecutedOn='$lastExecutedOn')"

    /**
     * The logo argument fills accountName, and a missing interval falls back to MONTHLY.
     */
    fun toTransactionItem(logo: String?) = ScheduledTransactionEntity2(
        id = id,
        recipient = recipient,
        accountName = logo,
        iban = iban,
        subject = subject,
        amount = amount,
        accountNumber = accountNumber,
        bic = bic,
        interval = interval ?: Frequency.MONTHLY,
        startDate = startDate?.let {
            // Each date is parsed only when present; a null string stays a null date.
            it.parseDateLenient()
        },
        endDate = endDate?.parseDateLenient(),
        nextExecution = nextExecution?.parseDateLenient(),
        lastExecutedOn = lastExecutedOn?.parseDateLenient(),
        internalTransactionType =
        if (interval == Frequency.ONCE) {
            TransactionType.Scheduled
        } else TransactionType.PlannedTransaction,
        icon =
        if (interval == Frequency.ONCE) {
            // One-off orders get the calendar icon, while every other interval gets the repeat
            // icon.
            FontAwesomeIcon.CALENDAR_ALT.code
        } else {
            FontAwesomeIcon.REPEAT.code
        }
    )
}
