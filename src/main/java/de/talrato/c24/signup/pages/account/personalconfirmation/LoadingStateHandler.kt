/*
 * Shows the progress bar while loading and disables the primary button for the same time, so it
 * cannot be tapped until loading ends.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import androidx.core.view.isVisible
import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class LoadingStateHandler(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.buttons.primaryButton.isEnabled = !isLoading
    }
}
