/*
 * Selects rows for the cashback delegate purely by item type; list and position are ignored.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

class CashbackItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, position: Int) = item is
        CashbackItemAccountDelegateData
}
