package de.talrato.c24.payment.profile.securitysettings.usecase

import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository

/**
 * Holds only the repository and has no operations of its own.
 */
class CardSecuritySettingsUseCase(
    val repository: CardSecuritySettingsRepository,
) {
    /** Loads the security settings of the card; null when the server sends none. */
    suspend operator fun invoke(cardId: Long): CardSecuritySettingsResponse? =
        repository.getSecuritySettings(cardId) as CardSecuritySettingsResponse?
}
