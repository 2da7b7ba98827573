package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation

/**
 * The card whose countries are set: its physical card and, when known, the name printed on it.
 */
data class CountrySettingsCard(
    val physicalCard: PhysicalCardDataEntity,
    val personalizedInformation: PersonalizedCardInformation?,
)
