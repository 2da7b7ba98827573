/*
 * Posts a pocket standing order with the repository's token and turns HTTP 400 replies into
 * exceptions. The request is built from the overview params and sent for the pocket or account
 * number. A 400 body is parsed as PocketTransferErrorResponse. For every other status the call
 * returns response.isSuccessful instead of throwing.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.talrato.c24.base.exceptions.BaseResponseException

import java.io.IOException

import timber.log.Timber

internal suspend fun postPocketTransfer(
    repository: PocketMoneyTransferRepository,
    params: PocketTransferOverviewData
) = run {
    val token = repository.tokenReceiver.token

    val postPocketTransferRequest = PostPocketTransferRequest(
            params.recipient,
            params.subject,
            params.amount,
            params.receiverAccountNumber,
            params.interval,
            params.startDate,
            params.endDate,
        )

    val response = repository.pocketMoneyTransferService.createPocketStandingOrder(
        token,
        params.pocketOrAccountNumber,
        postPocketTransferRequest
    )

    // Only 400 is inspected. A 500, for example, falls through and returns false.
    if (response.code() == 400) {
        val exception = BaseResponseException(response.errorBody())
        val type = PocketTransferErrorResponseTypeToken().type
        // If the body cannot be read, the IOException is logged and parsing counts as having no
        // error object. A missing body parses the empty string.
        val moneyTransferResponse = try {
            Gson().fromJson<PocketTransferErrorResponse>(exception.responseBody?.string()
                ?: "", type)
        } catch (exception: IOException) {
            Timber.e(exception)
            null
        } catch (exception: JsonSyntaxException) {
            // A plain string body carries no error object
            if (exception.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                null
            } else {
                throw exception
            }
        }

        // Parsed errors raise PocketTransferException. A null result or missing errors raises a
        // plain BaseResponseException instead.
        moneyTransferResponse?.errors?.let {
            throw PocketTransferException(response.errorBody(), it)
        } ?: throw BaseResponseException(response.errorBody())
    } else {
        response.isSuccessful
    }
}
