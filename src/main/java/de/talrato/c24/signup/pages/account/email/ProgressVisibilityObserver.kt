/*
 * Locks the form during loading: both email fields and the next button are disabled and the
 * progress bar is shown. All four are restored when loading ends.
 */
package de.talrato.c24.signup.pages.account.email

import android.view.View
import de.talrato.c24.signup.databinding.EmailConfirmationBinding

internal class ProgressVisibilityObserver(
    private val binding: EmailConfirmationBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        // Both the start and the end of loading are handled.
        run {
            val isEnabled = !isLoading
            binding.emailConfirmInput.setEnabled(isEnabled)
            binding.emailInput.setEnabled(isEnabled)
            binding.nextButton.setEnabled(isEnabled)
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        return
    }
}
