package de.talrato.c24.security.pages.phonenumberchange.usecases

/**
 * Completes the phone number change with the PIN (or biometric token) entered on the PIN input screen.
 */
typealias PhoneNumberChangeCompleteUseCase = ConfirmPhoneNumberChangeUseCase

/**
 * The use case of the PIN input screen, under the name its Koin module asks for.
 */
typealias PinInputPhoneNumberChangeUseCase = ConfirmPhoneNumberChangeUseCase

/**
 * Verifies the SMS code sent to the new phone number.
 */
typealias PhoneNumberChangeVerifyUseCase = VerifyPhoneNumberChangeUseCase
