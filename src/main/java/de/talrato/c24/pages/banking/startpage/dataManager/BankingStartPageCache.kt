package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.PluralStringResources

/**
 * The start page's shared resources, built by Koin from its plural string resources and time
 * provider.
 */
class BankingStartPageCache(
    val pluralStringResources: PluralStringResources,
    val timeProvider: TimeProvider,
)
