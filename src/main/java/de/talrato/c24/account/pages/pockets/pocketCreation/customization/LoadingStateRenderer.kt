/*
 * Shows the loading overlay and disables input while loading.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.PocketCreationBinding

class LoadingStateRenderer(
    private val binding: PocketCreationBinding,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // For true, the overlay shows and both inputs below are disabled. For false, the overlay
        // hides and both inputs are enabled.
        binding.loadingOverlay.isVisible = isLoading
        binding.pocketItem.isEnabled = !isLoading
        binding.pocketNameLayout.isEnabled = !isLoading
    }
}
