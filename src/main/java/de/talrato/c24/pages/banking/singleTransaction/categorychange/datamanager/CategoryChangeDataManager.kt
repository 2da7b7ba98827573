/*
 * Carries the string provider that the category list builder reads its texts from.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.datamanager

import de.talrato.c24.base.util.PluralStringResources

class CategoryChangeDataManager(
    val textProvider: PluralStringResources,
)
