/*
 * Matches rows by type only and ignores list and index; a null item never matches.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

class IsAdditionalInfoItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, index: Int): Boolean {
        return item is AdditionalInfoItemDelegateData
    }
}
