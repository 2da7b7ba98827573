/*
 * Requests a card's PIN, verified either by app PIN or by biometrics token, and returns it only
 * when the server reports success.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.card.RequestCardPinData
import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import de.talrato.c24.base.data.card.ResponseCardPin
import de.talrato.c24.payment.exceptions.ResponseBodyException

internal suspend fun requestCardPinAction(
    request: RequestCardPinVerificationData,
    target: CardRepositoryImpl,
    cardId: Long,
    deviceId: String,
): ResponseCardPin? {
    // The app PIN wins when both are present; each request sends exactly one credential plus the
    // deviceId as publicKey.
    val response = if (request.appPin != null) {
        target.cardService.requestCardPin(
            authorization = target.tokenReceiver.token,
            requestCardPinData = RequestCardPinData(
                cardId = cardId.toString(),
                appPin = request.appPin,
                token = null,
                publicKey = deviceId
            )
        )
    } else if (request.biometricsToken != null) {
        target.cardService.requestCardPin(
            authorization = target.tokenReceiver.token,
            requestCardPinData = RequestCardPinData(
                cardId = cardId.toString(),
                appPin = null,
                token = request.biometricsToken,
                publicKey = deviceId
            )
        )
    } else {
        // Without any credential no request is made, and the call throws instead of returning
        // null.
        throw ResponseBodyException(someString = "Neither methods of verification provided (biometrics, app-PIN)")
    }
    // result must be exactly true: a null or false result, or an HTTP failure, gives null.
    return if (response.isSuccessful && response.body()?.result == true) {
        response.body()?.cardPin
    } else {
        null
    }
}
