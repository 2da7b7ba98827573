/*
 * Function object that returns a transaction's getSafeLog() text wherever a
 * (CashbackPointsTransactionDto) -> String is expected.
 */
package de.talrato.c24.base.data.cashback

object CashbackPointsSafeLogFunction : (CashbackPointsTransactionDto) -> String {

    override fun invoke(transactionDto: CashbackPointsTransactionDto): String =
        transactionDto.getSafeLog()
}
