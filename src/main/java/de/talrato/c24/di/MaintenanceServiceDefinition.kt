/*
 * Koin definition that asks the scope's Retrofit instance to create an implementation of the
 * MaintenanceService interface, so its calls use that Retrofit's configuration.
 */
package de.talrato.c24.di

import de.talrato.c24.base.maintenance.data.service.MaintenanceService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MaintenanceServiceDefinition : Function2<Scope, ParametersHolder, MaintenanceService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MaintenanceService = scope.get<Retrofit>().create(MaintenanceService::class.java)
}
