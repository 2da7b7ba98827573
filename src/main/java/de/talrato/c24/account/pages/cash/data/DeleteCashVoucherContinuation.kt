/*
 * Deletes a cash voucher on the server; a failed response is turned into a thrown
 * CashVoucherException, while success marks the voucher as stored in the local DAO on the default
 * dispatcher.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeleteCashVoucherContinuation(
    private val cashDataSource: CashDataSource,
    private val voucherId: String,
) {
    suspend operator fun invoke() {
        val response = cashDataSource.cashService.deleteCashVoucher(
            authToken = cashDataSource.tokenReceiver.getToken(),
            cashVoucherId = voucherId,
        )

        if (!response.isSuccessful) {
            // An IOException while reading the body or malformed JSON is logged and becomes null,
            // falling through to the generic exception.
            val errorResponse = response.errorBody()?.let {
                try {
                    Gson().fromJson<CashVoucherErrorResponse>(it.string(), ErrorResponseTypeToken().type)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                } catch (exception: JsonSyntaxException) {
                    Timber.e(exception)
                    null
                }
            }

            // A missing body, missing errors list or empty list all lead to the "Undefined"
            // message, so every failed response throws.
            errorResponse?.errors?.firstOrNull()?.let {
                throw CashVoucherException(it)
            } ?: run {
                throw CashVoucherException("Undefined")
            }
        } else {
            withContext(cashDataSource.schedulerProvider.getDefaultDispatcher()) {
                cashDataSource.cashVoucherDao.markVoucherAsStored(voucherId)
            }
        }
    }
}
