/*
 * Koin definition that builds DefaultTimeServiceClient from a scheduler provider and a time
 * service, both resolved by type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.time.DefaultTimeServiceClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TimeRepositoryDefinition: Scope.(ParametersHolder) -> DefaultTimeServiceClient = {
    DefaultTimeServiceClient(
        schedulerProvider = get(),
        timeService = get()
    )
}
