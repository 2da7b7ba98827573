/*
 * Declares the suspend calls of the unpaired phone number change. Each takes plain strings, and
 * all but resendSms return a nullable response type. Nothing in the contract holds state between
 * calls. The steps are tied together only by the identifiers the caller passes in: sessionId,
 * accountUuid, the change uuid and cardSerialNumber.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange

import de.talrato.c24.security.data.unpairedphonenumberchange.responses.CompleteUnpairedPhoneNumberChangeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentCompleteResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentStartResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyCardCodeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyPhoneNumberResponse


/**
 * Every method suspends, so it must be called from a coroutine. The caller has to keep each
 * identifier between steps, because no method here hands one on to another.
 */
interface UnpairedPhoneNumberChangeDataSource {
    /**
     * The result may be null, so a caller must handle a missing response before reading anything
     * from it.
     */
    suspend fun startPhoneNumberChange(sessionId: String, phoneNumber: String): UnpairedPhoneNumberChangeResponse?

    suspend fun completePhoneNumberChange(cardSerialNumber: String, phoneNumber: String?): CompleteUnpairedPhoneNumberChangeResponse?

    suspend fun resendSms(cardSerialNumber: String): Boolean

    /**
     * Takes the account uuid, not a session id. The new number is passed again here, separately
     * from the one given to startPhoneNumberChange.
     */
    suspend fun verifyPhoneNumber(accountUuid: String, newPhoneNumber: String): UnpairedPhoneNumberChangeVerifyPhoneNumberResponse?

    suspend fun identStart(newPhoneNumber: String): UnpairedPhoneNumberChangeIdentStartResponse?

    suspend fun identComplete(sessionId: String, identId: String): UnpairedPhoneNumberChangeIdentCompleteResponse?

    suspend fun verifyCardCode(unpairedPhoneNumberChangeUuid: String, cardCode: String): UnpairedPhoneNumberChangeVerifyCardCodeResponse?
}
