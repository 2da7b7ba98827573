/*
 * Phone number change steps: start with the new number and an SMS code, then verify with a PIN or
 * a biometric token, both nullable. Finally, complete with the number.
 */
package de.talrato.c24.security.data.phonenumberchange

import de.talrato.c24.security.data.phonenumberchange.responses.PhoneNumberChangeResponse


interface PhoneNumberChangeDataSource {
    suspend fun startPhoneNumberChange(phoneNumber: String, smsVerificationCode: String): PhoneNumberChangeResponse?

    suspend fun verifyPhoneNumber(phoneNumberChangeUuid: String, pin: String?, biometricToken: String?): PhoneNumberChangeResponse?

    suspend fun completePhoneNumberChange(phoneNumber: String): PhoneNumberChangeResponse?
}
