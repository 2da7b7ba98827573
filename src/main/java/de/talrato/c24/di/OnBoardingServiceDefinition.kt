/*
 * Koin definition function exposing the onboarding API by letting the scope's Retrofit build an
 * implementation.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.onboarding.OnBoardingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress("FunctionName")
internal object OnBoardingServiceDefinition : (Scope, ParametersHolder) -> OnBoardingService {
  /**
   * Retrofit.create builds a proxy from the interface's annotations on each call; caching depends
   * on registration.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OnBoardingService = scope.get<Retrofit>().create(OnBoardingService::class.java)
}
