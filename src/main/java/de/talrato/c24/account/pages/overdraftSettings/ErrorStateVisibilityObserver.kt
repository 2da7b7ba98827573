package de.talrato.c24.account.pages.overdraftSettings

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.OverdraftSettingsBinding

/**
 * Swaps the content for the retry button while in the error state.
 */
class ErrorStateVisibilityObserver(
    private val binding: OverdraftSettingsBinding
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // After each call exactly one of the content group and the retry button is visible.
        binding.viewGroup.isVisible = !it
        binding.retryButton.isVisible = it
    }
}
