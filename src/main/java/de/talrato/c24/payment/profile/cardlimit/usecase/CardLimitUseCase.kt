/*
 * Only holds a card security settings repository, which it exposes as a public property.
 */
package de.talrato.c24.payment.profile.cardlimit.usecase

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository

class CardLimitUseCase(
    val cardSecuritySettingsRepository: CardSecuritySettingsRepository,
)
