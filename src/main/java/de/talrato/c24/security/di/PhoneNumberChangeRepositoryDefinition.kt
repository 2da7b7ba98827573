/*
 * Koin definition that builds a new PhoneNumberChangeRepositoryImpl per call from the scope's
 * phone number change service, scheduler provider and token receiver.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.phonenumberchange.PhoneNumberChangeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PhoneNumberChangeRepositoryDefinition: Scope.(ParametersHolder) -> PhoneNumberChangeRepositoryImpl = {
    PhoneNumberChangeRepositoryImpl(
        phoneNumberChangeService = get(),
        schedulerProvider = get(),
        tokenReceiver = get()
    )
}
