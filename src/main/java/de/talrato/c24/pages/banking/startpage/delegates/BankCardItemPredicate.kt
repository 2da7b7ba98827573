package de.talrato.c24.pages.banking.startpage.delegates

internal object BankCardItemPredicate : (Any, MutableList<Any>, Int) -> Boolean {

    /**
     * Accepts only MyCardData items; list and position are ignored.
     */
    override fun invoke(item: Any, list: MutableList<Any>, position: Int) = item is MyCardData
}
