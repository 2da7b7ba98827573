/*
 * Function object that maps a CashbackPointsTransactionDto to its getSafeLog() text.
 */
package de.talrato.c24.base.data.cashback

object CashbackPointsSafeLogMapper : (CashbackPointsTransactionDto) -> String {

    override fun invoke(transactionDto: CashbackPointsTransactionDto): String =
        transactionDto.getSafeLog()
}
