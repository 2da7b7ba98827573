/*
 * Function object that returns the safeLog value of a PlannedTransactionDto.
 */
package de.talrato.c24.base.data.plannedtransaction

object PlannedTransactionSafeLogMapper : Function1<PlannedTransactionDto, Any?> {
    override fun invoke(dto: PlannedTransactionDto): Any? {
        return dto.safeLog
    }
}
