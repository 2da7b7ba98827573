package de.talrato.c24.base.data.plannedtransaction

import de.talrato.c24.base.data.banking.enums.Frequency

/**
 * A planned transaction with its recipient, amount and execution schedule.
 */
data class PlannedTransactionEntity(
    @JvmField val id: String,                    // Identifier of the planned transaction

    @JvmField val recipient: String,             // Recipient of the transaction
    @JvmField val iban: String?,                 // IBAN of the recipient (optional)
    @JvmField val bic: String?,                  // BIC of the recipient (optional)
    @JvmField val accountNumber: String?,        // Account number (optional)
    @JvmField val subject: String,               // Subject of the transaction

    @JvmField val amount: String,                // Amount for the transaction (as a String)

    @JvmField val interval: Frequency,           // Execution interval

    @JvmField val startDate: String,             // Start date of the transaction

    @JvmField val endDate: String?,              // End date (optional, can be null)

    @JvmField val nextExecutionDate: String?,    // Date of next execution (optional)

    @JvmField val lastExecutionDate: String?     // Date of last execution (optional)
)
