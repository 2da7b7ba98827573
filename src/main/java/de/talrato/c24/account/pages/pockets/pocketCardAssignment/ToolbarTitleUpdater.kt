/*
 * Sets each title emitted by the view model on the custom toolbar.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import de.talrato.c24.account.databinding.CardSelectionBinding

internal class ToolbarTitleUpdater(private val binding: CardSelectionBinding) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.customToolbar.setToolbarTitle(value)
    }
}
