/*
 * Applies the delete button state to the layout. The whole delete field is shown or set to GONE
 * according to isVisible, and the button text is set every time, even while hidden.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.view.View
import de.talrato.c24.account.databinding.PocketSettingsBinding
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketDeleteButtonData

internal class PocketViewStateObserver(
    private val binding: PocketSettingsBinding
) : (PocketDeleteButtonData) -> Unit {
    override fun invoke(viewState: PocketDeleteButtonData) {
        binding.pocketDeleteField.visibility = if (viewState.isVisible) View.VISIBLE else View.GONE
        binding.deleteButton.text = viewState.buttonText
    }
}
