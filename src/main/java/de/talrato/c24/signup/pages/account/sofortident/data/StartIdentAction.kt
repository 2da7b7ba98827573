/*
 * Starts an identification: it sends the IBAN with the Sofortident provider and returns the
 * server's reply, or maps a failed reply to an exception or null.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.exceptions.IbanNotAllowedException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentCancelledException
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentFailedException
import de.talrato.c24.signup.exceptions.sofortident.SofortIdentTimeoutException
import timber.log.Timber
import java.io.IOException

class StartIdentAction(
    private val repository: AccountSofortIdentInteractor,
    private val iban: String,
    private val videoIdentConsent: Boolean
) {
    suspend operator fun invoke(): AccountSofortIdentStartResponse? {
        val token = repository.tokenReceiver.getToken()
        val request = AccountSofortIdentStartRequest(
            provider = IdentStartProvidersEnum.Sofortident,
            iban = iban,
            videoIdentConsent = videoIdentConsent
        )
        val response = repository.accountSofortIdentService.startIdent(
            token = token,
            request = request
        )
        // Only 400 and 5xx responses are examined; any other failure code, such as 401 or 404,
        // returns null.
        if (!response.isSuccessful) {
            if (response.code() == 400 || response.code() >= 500) {
                // runCatching turns every exception thrown inside, including a rethrown
                // JsonSyntaxException, into null, so an unreadable error body ends as a timeout.
                val errors = runCatching {
                    val errorType = SofortIdentStartErrorResponseType().type
                    try {
                        // A missing error body is parsed from an empty string instead.
                        Gson().fromJson<SofortIdentStartErrorResponse>(
                            BaseResponseException(response.errorBody()).responseBody?.string() ?: "",
                            errorType
                        )
                    } catch (e: IOException) {
                        // Logs a failure to read the body and yields null.
                        Timber.e(e); null
                    } catch (e: JsonSyntaxException) {
                        /**
                         *  Only the parse error below is suppressed, any other one is rethrown
                         **/
                        if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) null else
                            throw e
                    }
                }.getOrNull()
                // Codes are checked in this order, so a list holding both IBAN_INVALID and
                // NOT_POSSIBLE throws SofortIdentFailedException; e.g. a 503 with ["NOT_POSSIBLE"]
                // throws SofortIdentCancelledException.
                when {
                    errors == null -> throw SofortIdentTimeoutException()
                    errors.errors?.contains("IBAN_INVALID") == true -> throw SofortIdentFailedException()
                    errors.errors?.contains("NOT_POSSIBLE") == true -> throw SofortIdentCancelledException()
                    errors.errors?.contains("C24_IBAN_NOT_ALLOWED") == true -> throw IbanNotAllowedException()
                    else -> throw SofortIdentTimeoutException()
                }
            } else return null
        } else {
            // A successful response may still carry a null body, which is returned as is.
            return response.body()
        }
    }
}
