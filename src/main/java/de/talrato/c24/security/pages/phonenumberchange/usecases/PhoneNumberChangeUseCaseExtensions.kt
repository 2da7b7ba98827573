package de.talrato.c24.security.pages.phonenumberchange.usecases

import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeDataSource
import de.talrato.c24.security.data.phonenumberchange.responses.PhoneNumberChangeResponse

/** The data source of the use case, under the name the PIN input screen uses. */
val ConfirmPhoneNumberChangeUseCase.repository: PhoneNumberChangeDataSource get() = phoneNumberChangeRepository

/** The data source of the use case, under the name the verification screen uses. */
val StartPhoneNumberChangeUseCase.repository: PhoneNumberChangeDataSource get() = phoneNumberChangeRepository

/** The data source of the use case, under the name the verification screen uses. */
val VerifyPhoneNumberChangeUseCase.repository: PhoneNumberChangeDataSource get() = phoneNumberChangeRepository

/**
 * Sends the PIN or, on the biometric path, the token (the other one is null) that completes the change
 * [phoneNumberChangeUuid].
 */
suspend fun PhoneNumberChangeDataSource.submitPin(
    phoneNumberChangeUuid: String,
    pin: String?,
    biometricToken: String?
): PhoneNumberChangeResponse? = verifyPhoneNumber(phoneNumberChangeUuid, pin, biometricToken)
