/*
 * Koin provider that turns the scope's Retrofit instance into an implementation of the
 * IndividualDailyLimitService interface.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object IndividualDailyLimitServiceProvider :
    (Scope, ParametersHolder) -> IndividualDailyLimitService {
    override fun invoke(scope: Scope, params: ParametersHolder): IndividualDailyLimitService {
        val retrofit: Retrofit = scope.get()

        // Retrofit builds a proxy from the interface's annotations, so the base URL and converters
        // come from the scoped instance.
        return retrofit.create(IndividualDailyLimitService::class.java)
    }
}
