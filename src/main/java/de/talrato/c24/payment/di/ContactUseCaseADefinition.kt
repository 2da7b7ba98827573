/*
 * Defines a Koin definition lambda that creates ContactPermissionUseCase from two dependencies,
 * each resolved by its parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactPermissionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactUseCaseADefinition: Scope.(ParametersHolder) -> ContactPermissionUseCase = {
    ContactPermissionUseCase(
        get(),
        get(),
    )
}
