/*
 * Maps each SelectionItem to its accountNumber as a String key, so items sharing an account number
 * get equal keys.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem

internal object AccountItemKeySelector : (SelectionItem) -> String {
    override fun invoke(p1: SelectionItem): String = p1.accountNumber
}
