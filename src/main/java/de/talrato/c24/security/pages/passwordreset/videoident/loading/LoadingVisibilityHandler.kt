/*
 * Shows the loading layout and puts the retry button into its loading state together, so both
 * follow the same loading flag.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import androidx.core.view.isVisible

import de.talrato.c24.security.databinding.LoadingErrorBinding

class LoadingVisibilityHandler(private val binding: LoadingErrorBinding) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        binding.videoIdentErrorContainer.setRetryButtonIsLoading(isLoading)
        binding.loadingLayout.isVisible = isLoading
    }
}
