/*
 * Supplies a VerifyPhoneNumberChangeUseCase, also built on the phone number change repository
 * resolved by the calling Koin scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.phonenumberchange.usecases.VerifyPhoneNumberChangeUseCase
import org.koin.core.definition.Definition

val PhoneNumberChangeValidateUseCaseFactory: Definition<VerifyPhoneNumberChangeUseCase> = {
    VerifyPhoneNumberChangeUseCase(
        phoneNumberChangeRepository = get(),
    )
}
