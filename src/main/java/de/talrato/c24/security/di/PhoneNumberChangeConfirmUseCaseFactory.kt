/*
 * Koin definition lambda that creates UnpairedPhoneNumberChangeUseCase3 around the unpaired phone
 * number change repository resolved from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PhoneNumberChangeConfirmUseCaseFactory: Scope.(ParametersHolder) -> UnpairedPhoneNumberChangeUseCase3= {
    UnpairedPhoneNumberChangeUseCase3(
        unpairedPhoneNumberChangeRepository = get()
    )
}
