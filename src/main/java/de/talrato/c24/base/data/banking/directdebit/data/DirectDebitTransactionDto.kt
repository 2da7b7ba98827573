/*
 * Gson-mapped, parcelable transfer object for one direct debit payment order; the snake_case JSON
 * keys come from the SerializedName annotations. Most fields are private, so other code reads the
 * data only through debtorIban or by converting it with toEntity. It also implements SafeLoggable,
 * so logs can show a reduced view instead of the full record.
 */
package de.talrato.c24.base.data.banking.directdebit.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so adding or removing a
 * field here also changes what is written to a Parcel.
 */
@Parcelize
data class DirectDebitTransactionDto(
    @SerializedName("paymentorderid")
    private val id: String,
    @SerializedName("debtor_name")
    private val debtorName: String,
    @SerializedName("debtor_iban")
    val debtorIban: String,
    @SerializedName("debtor_bic")
    private val debtorBic: String,
    @SerializedName("creditor_id")
    private val creditorId: String,
    @SerializedName("creditor_name")
    private val creditorName: String,
    @SerializedName("creditor_iban")
    private val creditorIban: String,
    @SerializedName("creditor_bic")
    private val creditorBic: String,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("purpose")
    private val purpose: String,
    @SerializedName("status")
    private val status: DirectDebitStatus,
    @SerializedName("mandate_reference")
    private val mandateReference: String,
    @SerializedName("requested_collection_date")
    private val requestedCollectionDate: String,
    @SerializedName("settlement_date")
    private val settlementDate: String?,
) : Parcelable, SafeLoggable {

    /**
     * Copies every field one to one; accountName is not part of the JSON payload, so the caller
     * supplies it, and a null value is stored as is.
     */
    fun toEntity(accountName: String?): DirectDebitTransactionEntity {
        return DirectDebitTransactionEntity(
            id = id,
            accountName = accountName,
            debtorName = debtorName,
            debtorIban = debtorIban,
            debtorBic = debtorBic,
            creditorId = creditorId,
            creditorName = creditorName,
            creditorIban = creditorIban,
            creditorBic = creditorBic,
            amount = amount,
            purpose = purpose,
            status = status,
            mandateReference = mandateReference,
            requestedCollectionDate = requestedCollectionDate,
            settlementDate = settlementDate,
        )
    }

    // Only lengths of the creditor name and amount are logged
    override fun getSafeLog(): String {
        // Besides those lengths, the debtor BIC, status and requested collection date are printed
        // in full, while the IBANs, names, purpose and mandate reference are left out.
        return """PlannedDirectDebitTransactionDto(
            "bic=$debtorBic,
            "creditorName(length)='${creditorName.length}',
            "amount(length)='${amount.length}',
            "status=$status,
            "requestedCollectionDate=$requestedCollectionDate)"""
    }
}
