/*
 * Confirms a pending cash voucher with the server using its process id plus a PIN or biometric
 * token, and caches any returned voucher locally.
 */
package de.talrato.c24.account.pages.cash.data

class ConfirmCashVoucherContinuation(
    private val cashDataSource: CashRepositoryImpl,
    private val voucherId: String,
    private val voucherCode: String?,
    private val confirmationCode: String?,
) {

    suspend operator fun invoke(): CashVoucherResponse? {
        val serviceResponse = cashDataSource.cashService.confirmCreateCashVoucher(
            cashDataSource.tokenReceiver.getToken(),
            PostCashVoucherConfirmationRequest(
                cashVoucherProcessUuid = voucherId,
                pin = voucherCode,
                biometricToken = confirmationCode,
            )
        )

        val cashVoucherServiceResponse = serviceResponse.body()
        // A failed HTTP status or an empty body both yield null, and nothing is written to the
        // DAO.
        return if (!serviceResponse.isSuccessful || cashVoucherServiceResponse == null) {
            null
        } else {
            // The response is still returned when it carries no voucher; only the insert is
            // skipped.
            cashVoucherServiceResponse.cashVoucher?.let { cashVoucher ->
                cashDataSource.cashVoucherDao.insertOne(cashVoucher.toEntity())
            }
            cashVoucherServiceResponse
        }
    }
}
