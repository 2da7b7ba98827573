/*
 * Validates an IBAN against the remote service: the input is normalized and sent with the current
 * token on the default dispatcher, and the HTTP result becomes a response, an exception or null.
 */
package de.talrato.c24.base.data.iban

import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class IbanRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val ibanService: IbanService

) : IbanValidator {

    override suspend fun validate(iban: String): GetIbanValidationResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            val token = tokenReceiver.token
            // Removes only plain spaces, so "DE12 3456" is sent as "DE123456".
            val request = GetIbanValidationRequest(iban.replace(" ", ""))
            val response = ibanService.validateIban(token, request)

            // Only 400 throws; any other failing code, such as 500, gives null.
            when (response.code()) {
                400 -> throw HttpErrorException(response.errorBody())
                else -> if (response.isSuccessful) response.body() else null
            }
        }
    }
}
