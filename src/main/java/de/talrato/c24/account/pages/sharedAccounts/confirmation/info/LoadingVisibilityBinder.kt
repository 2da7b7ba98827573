/*
 * Function object that shows the progress bar while the received flag is true and hides it when
 * the flag is false.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.TermsAcceptanceBinding

/**
 * Binder for visibility of the progress bar.
 */
class LoadingVisibilityBinder(private val binding: TermsAcceptanceBinding) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }
}
