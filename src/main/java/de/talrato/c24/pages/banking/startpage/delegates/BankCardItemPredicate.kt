/*
 * Matches adapter items that are MyCardData, whatever their list or position.
 */
package de.talrato.c24.pages.banking.startpage.delegates

internal object BankCardItemPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, list: List<Any>, position: Int) = item is MyCardData
}
