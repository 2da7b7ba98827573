/*
 * PIN change steps: start with a card code, then verify it and set the new PIN in one call keyed
 * by pinChangeUuid. Both results are nullable.
 */
package de.talrato.c24.security.data.pinchange

import de.talrato.c24.security.data.pinchange.responses.PinChangeResponse
import de.talrato.c24.security.data.pinchange.responses.PutPinChangeSetPinResponse


interface PinChangeDataSource {
    suspend fun startPinChange(cardCode: String): PinChangeResponse?

    suspend fun verifyCardCodeAndSetPin(pinChangeUuid: String, pin: String): PutPinChangeSetPinResponse?
}
