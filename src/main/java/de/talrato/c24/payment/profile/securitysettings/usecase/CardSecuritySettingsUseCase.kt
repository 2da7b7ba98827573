package de.talrato.c24.payment.profile.securitysettings.usecase

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository

/**
 * Holds only the repository and has no operations of its own.
 */
class CardSecuritySettingsUseCase(
    val repository: CardSecuritySettingsRepository,
)
