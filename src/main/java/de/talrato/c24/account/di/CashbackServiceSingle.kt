/*
 * Supplies the CashbackService API by having the scope's Retrofit instance generate an
 * implementation of that interface.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.service.CashbackService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CashbackServiceSingle : (Scope, ParametersHolder) -> CashbackService {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CashbackService {
        // Retrofit.create returns a proxy that turns CashbackService method calls into HTTP
        // requests.
        return scope.get<Retrofit>().create(CashbackService::class.java)
    }
}
