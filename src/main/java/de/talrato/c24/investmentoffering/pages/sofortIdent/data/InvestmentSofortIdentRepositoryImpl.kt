/*
 * Runs the two backend calls of an identification: requestIdent starts it with an IBAN and an
 * offer, and handleIdentStatus reports its outcome. Both switch to the default dispatcher, read
 * the session token from the token holder on every call and pass it to the service along with a
 * request body. When a start answers 400 or any 5xx, the error body is parsed with Gson and its
 * first error code is turned into a thrown exception.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.exceptions.IbanNotAllowedException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentAccountException
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentFailureException
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentTimeoutException
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

class InvestmentSofortIdentRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val investmentSofortIdentService: InvestmentSofortIdentService,
    private val tokenHolder: TokenHolder
) : InvestmentSofortIdentRepository {

    /**
     * Returns the parsed body on success. Other failures, such as 401 or 404, do not throw; they
     * return body(), which Retrofit leaves null for unsuccessful responses. The consent flag is
     * always sent as true here.
     */
    override suspend fun requestIdent(offerId: String, iban: String): InvestmentSofortIdentStartResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            val sessionToken = tokenHolder.getToken()
            val requestBody = InvestmentSofortIdentStartRequest(
                provider = IdentStartProvidersEnum.Sofortident,
                iban = iban,
                videoIdentConsent = true,
                offerId = offerId
            )

            val response = investmentSofortIdentService.startIdent(sessionToken, requestBody)

            // Bad request and server errors carry an error code that is mapped to a specific exception
            if (response.isSuccessful.not() &&
                (response.code() == 400 || response.code() >= 500)
            ) {
                // A missing error body, an unreadable stream and malformed JSON all yield null,
                // which falls through to the generic failure exception below.
                val errorResponseBody = response.errorBody()?.let {
                    try {
                        Gson().fromJson<InvestmentSofortIdentStartErrorResponse>(
                            it.string(),
                            ErrorResponseTypeToken().type
                        )
                    } catch (e: IOException) {
                        Timber.e(e)
                        null
                    } catch (e: JsonParseException) {
                        Timber.e(e)
                        null
                    }
                }

                // Only the first code counts: errors ["IBAN_INVALID", "NOT_POSSIBLE"] throws the
                // account exception. A null body, a null or empty list, or an unknown code throws
                // the failure exception.
                throw when (errorResponseBody?.errors?.firstOrNull()) {
                    "NOT_POSSIBLE" -> SofortIdentTimeoutException()
                    "IBAN_INVALID" -> SofortIdentAccountException()
                    "C24_IBAN_NOT_ALLOWED" -> IbanNotAllowedException()
                    else -> SofortIdentFailureException()
                }
            }

            response.body()
        }

    /**
     * Returns only whether the HTTP status was 2xx; the response body is never read.
     */
    override suspend fun handleIdentStatus(status: IdentStatusEnum, transactionId: String): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            val sessionToken = tokenHolder.getToken()
            val requestBody = InvestmentSofortIdentCompleteRequest(status, transactionId)

            val result = investmentSofortIdentService.completeIdent(sessionToken, requestBody)

            result.isSuccessful
        }
}
