/*
 * Function object that maps a DirectDebitTransactionDto to its safeLog value, usable wherever a
 * Function1 is expected.
 */
package de.talrato.c24.base.data.plannedtransaction

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto

object DirectDebitTransactionSafeLogMapper : Function1<DirectDebitTransactionDto, Any?> {
    override fun invoke(dto: DirectDebitTransactionDto): Any? {
        return dto.safeLog
    }
}
