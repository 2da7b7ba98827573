/*
 * Turns the PinChangeDataSource card-code check and PIN update into a plain success flag.
 */
package de.talrato.c24.security.usecases.pinchange

import de.talrato.c24.security.data.pinchange.PinChangeDataSource

class PinChangeUseCase(
    val pinChangeRepository: PinChangeDataSource
) {
    suspend fun submitPinChange(cardCode: String, pin: String): Boolean {
        // A null reply, or a result that is false or null, gives false.
        return pinChangeRepository.verifyCardCodeAndSetPin(cardCode, pin)?.result == true
    }
}
