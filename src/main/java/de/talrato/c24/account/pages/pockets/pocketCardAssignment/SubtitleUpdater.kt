/*
 * Writes each message string from the view model into the selection message text view.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import de.talrato.c24.account.databinding.CardSelectionBinding

internal class SubtitleUpdater(private val binding: CardSelectionBinding) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.selectionMessage.text = value
    }
}
