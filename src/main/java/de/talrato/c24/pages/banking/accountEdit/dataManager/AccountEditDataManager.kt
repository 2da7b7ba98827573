package de.talrato.c24.pages.banking.accountEdit.dataManager

import de.talrato.c24.base.util.PluralStringResources

import org.koin.core.component.KoinComponent

/**
 * Holds the plural string provider; KoinComponent lets it resolve further dependencies through
 * Koin.
 */
class AccountEditDataManager(
    private val textProvider: PluralStringResources
) : KoinComponent {
    /** The string provider the cell builder (AccountEditItemsObserver) reads its texts from. */
    internal val stringResources: PluralStringResources get() = textProvider
}
