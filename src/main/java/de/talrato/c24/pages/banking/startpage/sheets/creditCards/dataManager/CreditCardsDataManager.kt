/*
 * Wraps the string resource provider used for credit card labels, and as a KoinComponent it also
 * lets callers fetch injected dependencies.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards.dataManager

import de.talrato.c24.base.util.StringResources

import org.koin.core.component.KoinComponent

class CreditCardsDataManager(val resProvider: StringResources) : KoinComponent {}
