/*
 * Supplies a Retrofit-generated CardActivationService to Koin, using the Retrofit instance already
 * registered in the resolving scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

public object CardActivationServiceFactory : Function2<Scope, ParametersHolder, CardActivationService> {
    /**
     * Retrofit returns a proxy that implements the interface's annotated methods.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardActivationService =
        scope.get<Retrofit>().create(CardActivationService::class.java)
}
