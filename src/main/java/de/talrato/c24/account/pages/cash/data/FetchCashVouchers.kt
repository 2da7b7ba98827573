/*
 * Fetches the user's cash vouchers and writes them into the local voucher table as entities,
 * reporting whether the request succeeded.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.account.pages.cash.data.database.CashVoucher

class FetchCashVouchers(
    private val repository: CashRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.cashService.getCashVouchers(repository.tokenReceiver.getToken())
        val vouchers = response.body()
        if (response.isSuccessful && vouchers != null) {
            repository.cashVoucherDao.insertAll(vouchers.map(CashVoucher::toEntity))
            repository.cashVoucherDao.deleteByIds(vouchers.mapTo(arrayListOf()) { it.id })
        }

        // This is true for a successful response even when no body was returned and nothing was
        // written.
        return response.isSuccessful
    }
}
