/*
 * Turns a request to switch one security region of a card on or off into a single repository
 * update.
 */
package de.talrato.c24.payment.profile.securitysettings.usecase

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion

class CardSecuritySettingsStateUseCase(
    val repository: CardSecuritySettingsRepository
) {
    /** Switches one security setting of the card on or off. */
    suspend operator fun invoke(cardId: Long, region: SecurityRegion, isActive: Boolean) {
        // The repository gets the region's apiValue, not the enum itself.
        repository.updateSecuritySettings(cardId, region.apiValue, isActive)
    }
}
