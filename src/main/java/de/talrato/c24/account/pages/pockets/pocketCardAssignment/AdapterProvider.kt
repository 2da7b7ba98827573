package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter.PocketCardSelectionAdapter

internal class AdapterProvider(
    private val fragment: PocketCardAssignmentFragment
) : () -> PocketCardSelectionAdapter {
    /**
     * Builds the adapter with the fragment as the card selection listener.
     */
    override fun invoke(): PocketCardSelectionAdapter = PocketCardSelectionAdapter(fragment)
}
