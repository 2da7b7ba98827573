/*
 * Matches any item that is an AccountDelegateData, ignoring the list and position.
 */
package de.talrato.c24.base.delegates

internal class AccountDataMatcher : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: List<*>,
        pos: Int
    ): Boolean {
        return item is AccountDelegateData
    }
}
