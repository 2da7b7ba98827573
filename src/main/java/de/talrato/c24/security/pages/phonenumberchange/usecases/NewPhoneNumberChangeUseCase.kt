package de.talrato.c24.security.pages.phonenumberchange.usecases

/**
 * Starts the phone number change for the new number entered on the new phone number screen.
 */
typealias NewPhoneNumberChangeUseCase = StartPhoneNumberChangeUseCase
