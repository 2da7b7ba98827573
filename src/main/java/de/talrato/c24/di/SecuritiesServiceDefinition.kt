/*
 * Creates the SecuritiesService implementation through Retrofit.create, using the Retrofit
 * instance that Koin resolves from the current scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.accountDetail.SecuritiesService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val SecuritiesServiceDefinition: Scope.(ParametersHolder) -> SecuritiesService = {
    get<Retrofit>().create(SecuritiesService::class.java)
}
