/*
 * Hands each observed value to the adapter's submitList; a null or non-list value fails the cast.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

internal class PocketSettingsListObserver(
    private val fragment: PocketSettingsFragment
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?) {
        fragment.adapter.submitList(list as List<Any>)
    }
}
