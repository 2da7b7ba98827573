/*
 * Supplies an InterestCenterService API client for Koin.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InterestCenterServiceProvider : Function2<Scope, ParametersHolder, InterestCenterService> {
    /**
     * Retrofit is fetched from the scope and generates the implementation; the parameter holder is
     * ignored, and get throws if no Retrofit is available.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InterestCenterService = scope.get<Retrofit>().create(InterestCenterService::class.java)
}
