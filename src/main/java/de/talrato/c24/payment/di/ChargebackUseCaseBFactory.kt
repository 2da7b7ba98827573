/*
 * Provides a Koin definition lambda that creates ChargebackRepositoryHolder, passing it a single
 * dependency resolved from the current scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ChargebackUseCaseBFactory: Scope.(ParametersHolder) -> ChargebackRepositoryHolder = {
    ChargebackRepositoryHolder(
        get()
    )
}
