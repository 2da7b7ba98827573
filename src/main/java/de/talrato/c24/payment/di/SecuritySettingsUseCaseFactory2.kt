/*
 * Builds CardSecuritySettingsStateUseCase for Koin from the same CardSecuritySettingsRepository
 * type that CardLimitUseCaseFactory uses.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SecuritySettingsUseCaseFactory2 : (Scope, ParametersHolder) -> CardSecuritySettingsStateUseCase {
  /**
   * Whether both use cases share one repository instance depends on how that repository is
   * registered in the scope.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): CardSecuritySettingsStateUseCase = CardSecuritySettingsStateUseCase(
    scope.get<CardSecuritySettingsRepository>()
  )
}
