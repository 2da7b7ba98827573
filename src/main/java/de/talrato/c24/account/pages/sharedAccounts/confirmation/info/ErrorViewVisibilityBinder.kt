/*
 * Toggles the error view and the content container in opposite directions: true shows only the
 * error view, and false shows only the container.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.TermsAcceptanceBinding

/**
 * Binder for error view visibility.
 */
class ErrorViewVisibilityBinder(private val binding: TermsAcceptanceBinding) : (Boolean) -> Unit {

    override fun invoke(hasError: Boolean) {
        binding.errorView.isVisible = hasError
        binding.layoutContainer.isVisible = !hasError
    }
}
