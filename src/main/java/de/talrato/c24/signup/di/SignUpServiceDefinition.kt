/*
 * Creates the SignUpService implementation from the scope's Retrofit. networkServicesModule
 * registers the shared instance as a single, so invoke runs once per container.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.SignUpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SignUpServiceDefinition : Function2<Scope, ParametersHolder, SignUpService> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SignUpService = scope.get<Retrofit>().create(SignUpService::class.java)

    companion object {
        val instance = SignUpServiceDefinition()
    }
}
