package de.talrato.c24.base.data.transaction

import de.talrato.c24.base.enums.SingleTransactionType

/**
 * Sorts a booking into its kind of list entry: authorization holds and pre-authorisations are
 * holds, internal savings stay internal savings, everything else (and an unknown type) is a
 * booked transaction.
 */
object TransactionTypeMapper {
    @JvmStatic
    fun toTransactionType(type: SingleTransactionType?): TransactionType = when (type) {
        SingleTransactionType.SCT_AUTH_HOLD_OUTGOING,
        SingleTransactionType.SCT_INSTANT_AUTH_HOLD,
        SingleTransactionType.PRE_AUTH_ATM,
        SingleTransactionType.PRE_AUTH_E_COM,
        SingleTransactionType.PRE_AUTH_POS,
        SingleTransactionType.AUTH_HOLD,
        SingleTransactionType.VIA_CASH_WITHDRAWAL_AUTH_HOLD,
        -> TransactionType.AuthorizationHolds

        SingleTransactionType.INTERNAL_SAVING -> TransactionType.InternalSaving
        else -> TransactionType.Transaction
    }

    @JvmStatic
    fun mapTransactionType(type: SingleTransactionType?): TransactionType = toTransactionType(type)
}
