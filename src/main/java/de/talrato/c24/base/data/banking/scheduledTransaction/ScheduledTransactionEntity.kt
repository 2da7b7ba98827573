package de.talrato.c24.base.data.banking.scheduledTransaction

import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.transaction.TransactionType
import java.util.Date

/**
 * A read-only contract for a scheduled transaction. Subclasses supply every value, and this class
 * adds only abstract properties to Entity.
 */
abstract class ScheduledTransactionEntity : Entity() {
    abstract val id: String

    abstract val recipient: String?

    abstract val accountName: String?

    abstract val amount: String?

    abstract val nextExecution: Date?

    abstract val transactionType: TransactionType

    abstract val frequency: Frequency
}
