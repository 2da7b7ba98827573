/*
 * Supplies a ConfirmPhoneNumberChangeUseCase wired to the phone number change repository that Koin
 * resolves.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.phonenumberchange.usecases.ConfirmPhoneNumberChangeUseCase
import org.koin.core.definition.Definition

val PhoneNumberChangeCheckUseCaseFactory: Definition<ConfirmPhoneNumberChangeUseCase> = {
    ConfirmPhoneNumberChangeUseCase(
        phoneNumberChangeRepository = get(),
    )
}
