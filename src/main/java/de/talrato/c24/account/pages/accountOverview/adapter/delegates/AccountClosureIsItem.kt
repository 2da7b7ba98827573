/*
 * Claims a list item for the account closure delegate only when it is AccountClosureData, whatever
 * the list or position.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

internal class AccountClosureIsItem : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is AccountClosureData
    }
}
