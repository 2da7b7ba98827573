/*
 * Builds the plain-text chargeback report from the stored answers and the transaction arguments.
 * Each stored answer becomes a "key: value" paragraph. After them come the user's notes, the
 * amount with the euro sign resource, the transaction date when it is present, and the
 * counterpart. Each block is separated by a blank line.
 */
package de.talrato.c24.payment.chargeback.usecase

import de.c24.bankapp.R
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import javax.inject.Inject

class GetChargebackReportUseCase @Inject constructor(
    private val textProvider: PluralStringResources,
    private val chargebackRepository: ChargebackRepository
) {

    suspend fun getReport(
        data: ChargebackArgumentData,
        notes: String = ""
    ): String = buildString {
        val answers = chargebackRepository.getChargebacks()

        answers.forEachIndexed { index, it ->
            val reportKey = it.reportKey
            val reportValue = it.reportValue

            // Example: for the answers (null, "Wrong amount") and (null, "Yes"), the first answer
            // has no key and index 0, so it adds nothing. The second borrows "Wrong amount" as its
            // key and gives "Wrong amount: Yes".
            if (!reportKey.isNullOrEmpty()) {
                append("$reportKey: ")
                append(reportValue)
            } else {
                // Without a key of its own, the previous entry's value serves as the key
                if (answers.isNotEmpty() && (index > 0) && !reportValue.isNullOrEmpty()) {
                    answers[index - 1].reportValue?.let { reportKey ->
                        if (reportKey.isNotEmpty()) {
                            append("$reportKey: ")
                            append(reportValue)
                        }
                    }
                }
            }
            // This is appended even when the answer wrote nothing, so an answer without a usable
            // key leaves an empty paragraph.
            append("\n\n")
        }

        // User's notes
        append("${textProvider.getString(R.string.chargeback_report_notes_title)}: $notes")
        append("\n\n")

        // The amount is turned into text as it is, with no number formatting.
        append("${textProvider.getString(R.string.chargeback_report_amount_title)}: " +
            data.transactionAmount +
            textProvider.getString(R.string.chargeback_report_amount_euro_sign))
        append("\n\n")

        data.transactionDate?.let {
            if (it.isNotEmpty()) {
                append("${textProvider.getString(R.string.chargeback_report_date_title)}: $it")
                append("\n\n")
            }
        }

        append("${textProvider.getString(R.string.chargeback_report_receiver)}: " +
            "${data.transactionCounterpart}")
        // The report ends with a single newline, not the blank line used between the other blocks.
        append("\n")
    }
}
