/*
 * Reuses ErrorTileFactory unchanged, passing the plural string resources straight to the
 * superclass constructor.
 */
package de.talrato.c24.account.pages.savingsRules.overview.dataManager

import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.util.PluralStringResources

class SavingsRulesDataManager(private val textProvider: PluralStringResources) : ErrorTileFactory(
    textProvider
)
