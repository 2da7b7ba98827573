/*
 * Runs the PIN change calls on the default dispatcher. Each method wraps its arguments in a
 * request object, fetches a token just before the call and sends both to the service. It returns
 * the response body, so callers get the parsed payload rather than the HTTP wrapper.
 */
package de.talrato.c24.security.data.pinchange

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.security.data.pinchange.requests.PostPinChangeCardCodeRequest
import de.talrato.c24.security.data.pinchange.requests.PutPinChangeSetPinRequest
import kotlinx.coroutines.withContext

class PinChangeRepository(
    private val pinChangeService: PinChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
) : PinChangeDataSource {

    override suspend fun startPinChange(cardCode: String) = withContext(schedulerProvider.defaultDispatcher) {
        // The token is requested on every call and not kept in this class.
        val token = tokenReceiver.getToken()
        pinChangeService.verifyCardCode(token, PostPinChangeCardCodeRequest(cardCode)).body()
    }

    override suspend fun verifyCardCodeAndSetPin(pinChangeUuid: String, pin: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            val token = tokenReceiver.getToken()
            pinChangeService.setPin(token, PutPinChangeSetPinRequest(pinChangeUuid, pin)).body()
        }
}
