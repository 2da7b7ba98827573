/*
 * Koin definition that creates the legal communication API from the Retrofit instance in the
 * scope, ignoring the passed parameters holder.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.legalcommunication.data.LegalCommunicationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object LegalCommunicationServiceDefinition {
    val instance: (Scope, ParametersHolder) -> LegalCommunicationService = { scope, _ ->
        scope.get<Retrofit>().create(LegalCommunicationService::class.java)
    }
}
