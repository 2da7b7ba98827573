/*
 * Builds the NameChangeService API implementation by handing its interface to the Retrofit
 * instance resolved from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val NameChangeServiceDefinition: Scope.(ParametersHolder) -> NameChangeService = {
    get<Retrofit>().create(NameChangeService::class.java)
}
