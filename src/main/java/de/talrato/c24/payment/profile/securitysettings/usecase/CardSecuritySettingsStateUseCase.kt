package de.talrato.c24.payment.profile.securitysettings.usecase

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository

/**
 * Holds only the repository, which callers reach through its public property.
 */
class CardSecuritySettingsStateUseCase(
    val repository: CardSecuritySettingsRepository
)
