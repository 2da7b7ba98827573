/*
 * Koin definition lambda that creates UnpairedPhoneNumberChangeUseCase, passing it the unpaired
 * phone number change repository resolved from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PhoneNumberChangeStatusUseCaseFactory: Scope.(ParametersHolder) -> UnpairedPhoneNumberChangeUseCase = {
    UnpairedPhoneNumberChangeUseCase(
        unpairedPhoneNumberChangeRepository = get()
    )
}
