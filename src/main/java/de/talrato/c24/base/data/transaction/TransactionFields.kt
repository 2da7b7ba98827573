package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import java.util.Date

/**
 * The fields every stored transaction shows in the lists. Each entity overrides one of
 * bookingDateFormat / bookingDateFormatted and one of internalTransactionType / transactionType;
 * the other name reads the same value.
 */
abstract class TransactionFields {
    abstract val id: String
    abstract val key: String
    abstract val instructedId: String
    abstract val type: SingleTransactionType?
    abstract val subtype: SingleTransactionSubType?
    abstract val amount: String
    abstract val bookingDate: Date
    abstract val sortDate: Date
    abstract val accountName: String?
    abstract val counterpart: String?
    abstract val icon: Map<String, String>?

    open val bookingDateFormat: Date?
        get() = bookingDateFormatted

    open val bookingDateFormatted: Date?
        get() = bookingDateFormat

    open val internalTransactionType: TransactionType
        get() = transactionType

    open val transactionType: TransactionType
        get() = internalTransactionType

    /** Null when the list does not mark enabled items. */
    open val isEnabled: Boolean?
        get() = null

    /** Null when the seen state is not stored for this list. */
    open val isSeen: Boolean?
        get() = null

    open val isExcluded: Boolean
        get() = false

    open val isPocketDetail: Boolean
        get() = false

    open val transferable: Boolean
        get() = false

    open val transferAllowed: Boolean
        get() = false
}
