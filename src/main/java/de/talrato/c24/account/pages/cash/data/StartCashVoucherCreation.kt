/*
 * Starts server-side creation of a cash voucher from a code, a reference and a cash type,
 * returning the server's response.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.base.data.cash.CashType

class StartCashVoucherCreation(
    private val repository: CashRepositoryImpl,
    private val code: String,
    private val reference: String,
    private val cashType: CashType,
) {
    suspend operator fun invoke(): CashVoucherResponse? {
        val request = PostCashVoucherStartRequest(code, reference, cashType)
        val response = repository.cashService.startCreatingCashVoucher(repository.tokenReceiver.getToken(), request)
        // Failed requests and successful requests without a body both yield null.
        return if (response.isSuccessful) response.body() else null
    }
}
