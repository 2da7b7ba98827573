/*
 * Declares the suspend calls of the unpaired PIN reset, all of which return nullable results. Two
 * of them reuse the paired PIN reset's response types from the pinreset package: one for ident
 * completion and one for the auto ident start.
 */
package de.talrato.c24.security.data.unpairedpinreset

import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetCompleteResponse
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetResponse

/**
 * No call shares state with another. The caller holds pinResetUuid, identId and phoneNumberId
 * between steps. startIdent is the only method with a nullable parameter, identCode.
 */
interface UnpairedPinResetDataSource {
    /**
     * Like most calls here, it returns UnpairedPinResetResponse?, so a null result must be handled
     * before the response is read.
     */
    suspend fun completePinReset(pinResetUuid: String, cardCode: String): UnpairedPinResetResponse?

    suspend fun completeIdent(identId: String, identCode: String): PinResetCompleteIdentResponse?

    suspend fun startUnpairedPinReset(sessionId: String): PinResetStartAutoIdentResponse?

    suspend fun setPin(phoneNumberId: String, phoneNumber: String, verificationCode: String): UnpairedPinResetResponse?

    suspend fun resendSms(identId: String): UnpairedPinResetResponse?

    suspend fun verifyCardCode(userId: String): UnpairedPinResetResponse?

    suspend fun verifyPhoneNumber(pin: String, pinConfirmation: String): UnpairedPinResetResponse?

    suspend fun startIdent(accountIdentId: String, identCode: String?): UnpairedPinResetCompleteResponse?
}
