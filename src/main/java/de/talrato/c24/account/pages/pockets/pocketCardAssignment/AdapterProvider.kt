/*
 * Supplies a factory for the card list adapter, passing the fragment, which implements
 * CardSelectionListener, to the adapter's constructor.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter.PocketCardAssignmentAdapter

internal class AdapterProvider(
    private val fragment: PocketCardAssignmentFragment
) : () -> PocketCardAssignmentAdapter {
    override fun invoke(): PocketCardAssignmentAdapter = PocketCardAssignmentAdapter(fragment)
}
