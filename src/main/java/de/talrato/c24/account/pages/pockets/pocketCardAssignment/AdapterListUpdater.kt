/*
 * Pushes each list emitted by the view model into the fragment's adapter through submitList.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

internal class AdapterListUpdater(private val fragment: PocketCardAssignmentFragment) : (List<Any>) -> Unit {
    override fun invoke(value: List<Any>) {
        fragment.adapter.submitList(value)
    }
}
