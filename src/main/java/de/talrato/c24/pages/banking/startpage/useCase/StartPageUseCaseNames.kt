package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity

/** An onboarding entry the start page's use cases build (pockets, Google Pay, ...). */
typealias StartPageOnboardingItem = StartPageOnboardingEntity

/** A card of the user's card list, as the card onboarding reads it. */
typealias StartPageCardData = PhysicalCardDataEntity
