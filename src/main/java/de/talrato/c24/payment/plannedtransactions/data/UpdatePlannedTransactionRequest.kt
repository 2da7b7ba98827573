/*
 * Gson request body for updating a planned transaction; Gson reads the private fields
 * reflectively, so they are still serialized. The amount and dates go out as preformatted strings.
 * With Gson's default settings, the nullable iban, bic, end_date and next_execution are omitted
 * when null.
 */
package de.talrato.c24.payment.plannedtransactions.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.enums.Frequency

class UpdatePlannedTransactionRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("recipient")
    private val recipient: String,
    @SerializedName("iban")
    private val iban: String?,
    @SerializedName("bic")
    private val bic: String?,
    @SerializedName("subject")
    private val subject: String,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("interval")
    private val interval: Frequency,
    @SerializedName("start_date")
    private val startDate: String,
    @SerializedName("end_date")
    private val endDate: String?,
    @SerializedName("next_execution")
    private val nextExecution: String?
)
