package de.talrato.c24.base.delegates

/**
 * Picks this delegate only for AccountDelegateData items; the list and position are ignored.
 */
internal class AccountDataMatcher : (Any?, MutableList<out Any>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: MutableList<out Any>,
        pos: Int
    ): Boolean {
        return item is AccountDelegateData
    }
}
