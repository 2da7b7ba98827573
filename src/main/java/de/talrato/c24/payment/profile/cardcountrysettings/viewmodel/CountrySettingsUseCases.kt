package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import de.talrato.c24.base.usecases.card.CardByIdUseCase
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsStateUseCase
import de.talrato.c24.payment.profile.securitysettings.usecase.CardSecuritySettingsUseCase

/**
 * The card of [logicalCardId] (its first physical card); a failure when the logical card has no
 * physical card or the lookup throws.
 */
internal suspend operator fun CardByIdUseCase.invoke(logicalCardId: Long): Result<CountrySettingsCard> = runCatching {
    val (physicalCard, information) = findCard(logicalCardId.toString())
        ?: throw IllegalStateException("No physical card for logical card $logicalCardId")
    CountrySettingsCard(physicalCard, information)
}

/**
 * The regions the card may pay in, read from its security settings; a region the settings do not
 * name as possible is left out.
 */
internal suspend operator fun CardSecuritySettingsUseCase.invoke(card: CountrySettingsCard): Set<SecurityRegion> {
    val paymentSettings = this(card.physicalCard.logicalCardId)?.paymentSettings
    return buildSet {
        if (paymentSettings?.paymentPossibleEurope == true) add(SecurityRegion.Europe)
        if (paymentSettings?.paymentPossibleWorld == true) add(SecurityRegion.Worldwide)
    }
}

/**
 * Switches the given regions of the card on or off, one request per region; a failure when any
 * request throws.
 */
internal suspend operator fun CardSecuritySettingsStateUseCase.invoke(
    card: PhysicalCardDataEntity,
    activeCountries: List<SecurityRegion>,
    isEnabled: Boolean,
): Result<Unit> = runCatching {
    activeCountries.forEach { region -> this(card.logicalCardId, region, isEnabled) }
}
