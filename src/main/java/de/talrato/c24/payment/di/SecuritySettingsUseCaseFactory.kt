/*
 * Creates a CardSecuritySettingsUseCase whose one dependency is resolved from the current Koin
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SecuritySettingsUseCaseFactory: (Scope.(ParametersHolder) -> CardSecuritySettingsUseCase) = { CardSecuritySettingsUseCase(get()) }
