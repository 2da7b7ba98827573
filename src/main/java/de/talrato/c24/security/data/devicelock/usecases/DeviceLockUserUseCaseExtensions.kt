package de.talrato.c24.security.data.devicelock.usecases

import de.talrato.c24.base.data.AccountRepository

/** The account repository of the use case, under the name the phone number screens use. */
val DeviceLockUserUseCase.repository: AccountRepository get() = userRepository

/**
 * Stores [phoneNumber] as the user's phone number; [AccountRepository.sendPinCode] writes it under
 * the "phone_number" key.
 */
suspend fun AccountRepository.setPhoneNumber(phoneNumber: String) = sendPinCode(phoneNumber)
