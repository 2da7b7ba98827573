/*
 * Holds the string resource provider that the consent view model reads its texts through.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.dataManager

import de.talrato.c24.base.util.PluralStringResources

class ConsentDataManager(
    val textProvider: PluralStringResources
)
