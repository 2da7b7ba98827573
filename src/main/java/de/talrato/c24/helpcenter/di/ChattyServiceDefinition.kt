/*
 * Supplies the ChattyService HTTP API by having Retrofit generate an implementation of the
 * interface, so a Retrofit instance must be resolvable from the scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.data.service.ChattyService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ChattyServiceDefinition : (Scope, ParametersHolder) -> ChattyService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChattyService =
        scope.get<Retrofit>().create(ChattyService::class.java)
}
