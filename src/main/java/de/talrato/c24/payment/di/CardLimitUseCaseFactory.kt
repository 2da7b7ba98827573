/*
 * Builds a CardLimitUseCase for Koin from the CardSecuritySettingsRepository found in the
 * requesting scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.cardlimit.usecase.CardLimitUseCase
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardLimitUseCaseFactory : (Scope, ParametersHolder) -> CardLimitUseCase {
  /**
   * The params holder is unused, and the repository is looked up again on every call.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): CardLimitUseCase = CardLimitUseCase(
    scope.get<CardSecuritySettingsRepository>()
  )
}
