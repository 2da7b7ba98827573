/*
 * Supplies a StartPhoneNumberChangeUseCase built on the phone number change repository that the
 * calling Koin scope resolves.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.phonenumberchange.usecases.StartPhoneNumberChangeUseCase
import org.koin.core.definition.Definition

val PhoneNumberChangeUseCaseFactory: Definition<StartPhoneNumberChangeUseCase> = {
    StartPhoneNumberChangeUseCase(
        phoneNumberChangeRepository = get(),
    )
}
