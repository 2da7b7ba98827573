/*
 * Empties the locally stored cash vouchers through the data source's DAO.
 */
package de.talrato.c24.account.pages.cash.data

class CashDataClearContinuation(
    private val cashDataSource: CashDataSource,
) {
    suspend operator fun invoke() {
        cashDataSource.cashVoucherDao.clearCashVouchers()
    }
}
