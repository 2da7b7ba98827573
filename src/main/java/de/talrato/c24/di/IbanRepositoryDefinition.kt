/*
 * Koin definition that builds IbanRepositoryImpl from a scheduler provider, token receiver and
 * IBAN service, all resolved by type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.iban.IbanRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val IbanRepositoryDefinition: Scope.(ParametersHolder) -> IbanRepositoryImpl = {
    IbanRepositoryImpl(
        schedulerProvider = get(),
        tokenReceiver = get(),
        ibanService = get()
    )
}
