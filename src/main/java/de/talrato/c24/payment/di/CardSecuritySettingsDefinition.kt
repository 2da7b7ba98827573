/*
 * Supplies CardSecuritySettingsRepository2 to Koin through an expression-bodied invoke. It takes
 * the scheduler provider, service and token receiver from the scope and ignores call parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardSecuritySettingsDefinition : (Scope, ParametersHolder) -> CardSecuritySettingsRepository2 {
    override fun invoke(scope: Scope, params: ParametersHolder): CardSecuritySettingsRepository2 = CardSecuritySettingsRepository2(
        schedulerProvider = scope.get(),
        cardSecuritySettingsService = scope.get(),
        tokenReceiver = scope.get()
    )
}
