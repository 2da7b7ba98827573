/*
 * Creates a ContactMoneyRequestRecorder by resolving its two dependencies, by parameter type, from
 * the Koin scope it runs in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactMoneyRequestRecorder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactPairUseCaseFactory: (Scope.(ParametersHolder) -> ContactMoneyRequestRecorder) = {
    ContactMoneyRequestRecorder(
        get(),
        get()
    )
}
