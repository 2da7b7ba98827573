package de.talrato.c24.base.data.plannedtransaction

import de.talrato.c24.base.data.banking.enums.Frequency

/**
 * A planned transaction with its recipient, amount and execution schedule.
 */
data class PlannedTransactionEntity(
    val id: String,                    // Identifier of the planned transaction

    val recipient: String,             // Recipient of the transaction
    val iban: String?,                 // IBAN of the recipient (optional)
    val bic: String?,                  // BIC of the recipient (optional)
    val accountNumber: String?,        // Account number (optional)
    val subject: String,               // Subject of the transaction

    val amount: String,                // Amount for the transaction (as a String)

    val interval: Frequency,           // Execution interval

    val startDate: String,             // Start date of the transaction

    val endDate: String?,              // End date (optional, can be null)

    val nextExecutionDate: String?,    // Date of next execution (optional)

    val lastExecutionDate: String?     // Date of last execution (optional)
)
