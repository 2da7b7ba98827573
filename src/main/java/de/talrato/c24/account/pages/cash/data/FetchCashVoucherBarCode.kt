/*
 * Downloads a cash voucher's barcode image and decodes it into a Bitmap. A successful response
 * yields the image. Otherwise the error body is parsed, and an expired-voucher error removes the
 * voucher from the local store and returns null. Any other failure throws CashDataException.
 */
package de.talrato.c24.account.pages.cash.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import android.graphics.Bitmap
import timber.log.Timber
import java.io.IOException

class FetchCashVoucherBarCode(
    private val repository: CashRepositoryImpl,
    private val barCode: String,
) {
    suspend operator fun invoke(): Bitmap? {
        val response = repository.cashService.getCashVoucherBarCode(repository.tokenReceiver.getToken(), barCode)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Returns null if the stream cannot be decoded as an image.
            return BitmapFactoryInstrumentation.decodeStream(body.byteStream())
        }

        response.errorBody()?.let { errorBody ->
            val type = CashVoucherBarCodeErrorType().type
            // IO failures while reading the error body are logged and treated as unparsed, while
            // malformed JSON propagates to the caller.
            val errorResponse: CashVoucherBarCodeErrorResponse? = try {
                GsonInstrumentation.fromJson<CashVoucherBarCodeErrorResponse>(Gson(), errorBody.string(), type)
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (e: JsonSyntaxException) {
                throw e
            }
            errorResponse?.errors?.let { errors ->
                if (errors.any { error ->
                        error == CashVoucherBarCodeErrorEnum.CASH_VOUCHER_EXPIRED
                    }) {
                    // The barcode string is used as the voucher id when deleting.
                    repository.cashVoucherDao.deleteById(barCode)
                    return null
                }
            }
        }

        // This is reached for non-expiry errors, unparsable error bodies, and successful responses
        // without a body.
        throw CashDataException()
    }
}
