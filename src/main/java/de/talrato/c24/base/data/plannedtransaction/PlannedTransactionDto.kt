/*
 * Carries one planned transaction as Gson maps it from JSON, and can be passed between Android
 * components as a Parcelable. getSafeLog builds a log string that shows only presence flags or
 * lengths for sensitive values, while interval and dates appear in full. toEntity copies every
 * field into a PlannedTransactionEntity. When the id is missing, it instead reports an error
 * through a CrashReporter obtained from Koin and returns null.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Parcelize
data class PlannedTransactionDto(
    @SerializedName("id") private val id: String?,
    @SerializedName("recipient") private val recipient: String,
    @SerializedName("iban") private val iban: String?,
    @SerializedName("bic") private val bic: String?,
    @SerializedName("account_number") private val accountNumber: String?,
    @SerializedName("subject") private val subject: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("interval") private val interval: Frequency,
    @SerializedName("start_date") private val startDate: String,
    @SerializedName("end_date") private val endDate: String?,
    @SerializedName("next_execution") private val nextExecutionDate: String?,
    @SerializedName("last_executed_on") private val lastExecutionDate: String?,
) : Parcelable, SafeLoggable, KoinComponent {

    // Sensitive fields are only logged as presence flags or lengths
    override fun getSafeLog(): String = with(StringBuilder()) {
        append("PlannedTransactionDto(")
        // Prints true or false for a non-blank recipient, never the recipient text itself.
        append("recipient='").append(!recipient.isBlank()).append("',\n")
        // Logs the IBAN length, or -1 when it is null, so an empty IBAN (0) and a missing one (-1)
        // stay distinguishable.
        append("iban=").append(iban?.length ?: -1).append(",\n")
        // For bic and accountNumber, both null and blank values log as false.
        append("bic=").append(!bic.isNullOrBlank()).append(",\n")
        append("accountNumber=").append(!accountNumber.isNullOrBlank()).append(",\n")
        // Subject and amount are reduced to their lengths, e.g. an amount of "12.50" logs as 5.
        append("subject(length)='").append(subject.length).append("',\n")
        append("amount(length)='").append(amount.length).append("',\n")
        append("interval=").append(interval).append(",\n")
        // Dates and interval are not considered sensitive here and are written as they are; null
        // dates print as "null".
        append("startDate='").append(startDate).append("',\n")
        append("endDate=").append(endDate).append(",\n")
        append("nextExecutionDate=").append(nextExecutionDate).append(",\n")
        append("lastExecutionDate=").append(lastExecutionDate)
        append(')')
    }.toString()

    fun toEntity(): PlannedTransactionEntity? {

        // A null id is the only case that stops conversion; the other nullable fields pass through
        // unchanged.
        if (id == null) {
            // get resolves CrashReporter through Koin, so a Koin container providing it must be
            // running whenever this branch runs.
            get<CrashReporter>().logMessageWithLevel(
                "Call PlannedTransactionDto.toEntity() failed",
                CrashReportLevel.ERROR
            )

            // Callers receive null rather than an exception and must handle the missing entity
            // themselves.
            return null
        }

        // The id is smart-cast to non-null after the check above.
        return PlannedTransactionEntity(
            id = id,
            recipient = recipient,
            iban = iban,
            bic = bic,
            accountNumber = accountNumber,
            subject = subject,
            amount = amount,
            interval = interval,
            startDate = startDate,
            endDate = endDate,
            nextExecutionDate = nextExecutionDate,
            lastExecutionDate = lastExecutionDate
        )
    }
}
