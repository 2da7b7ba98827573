/*
 * Koin factory that turns the scope's Retrofit instance into a SupportInformationService
 * implementation.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.supportinformation.SupportInformationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SupportInformationServiceFactory : Function2<Scope, ParametersHolder, SupportInformationService> {
    /**
     * Retrofit.create returns a proxy, so the service shares the base URL, client and converters
     * configured on the resolved Retrofit.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        scope.get<Retrofit>().create(SupportInformationService::class.java)
}
