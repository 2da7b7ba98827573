package de.talrato.c24.payment.profile.securitysettings.data

import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse

/**
 * The card security settings of a logical card: read them, change a limit or switch an option.
 */
interface CardSecuritySettingsRepository {
    /**
     * Suspending calls; limit comes first here, whereas the service takes the card id first.
     */
    suspend fun getSecuritySettings(logicalCardId: Long): CardSecuritySettingsResponse?

    suspend fun updateCardLimitSettings(limit: Int, option: String, logicalCardId: Long)

    suspend fun updateSecuritySettings(logicalCardId: Long, option: String, toggle: Boolean)
}
