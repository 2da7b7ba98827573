/*
 * Provides CardPinChangeService to Koin by asking the scope's Retrofit instance for an
 * implementation.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardpinchange.data.CardPinChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

public object CardPinChangeServiceFactory : Function2<Scope, ParametersHolder, CardPinChangeService> {
    /**
     * A new proxy is created on every invocation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardPinChangeService =
        scope.get<Retrofit>().create(CardPinChangeService::class.java)
}
