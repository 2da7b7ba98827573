/*
 * Only holds the plural-aware string resource provider it is given.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.dataManager

import de.talrato.c24.base.util.PluralStringResources

class CashbackDataManager(
    val textProvider: PluralStringResources,
)
