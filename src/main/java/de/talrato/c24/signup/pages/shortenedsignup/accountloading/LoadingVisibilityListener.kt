package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.signup.databinding.AccountCreationLoadingBinding

/**
 * Shows the error container and the toolbar and hides the loader when the value is true, and the reverse otherwise.
 */
internal class LoadingVisibilityListener(
    private val binding: AccountCreationLoadingBinding,
) : Function1<Boolean?, Unit> {

    override fun invoke(loading: Boolean?) {
        // A null value throws here before any view changes, so the next two lines always see the
        // same non-null value.
        binding.dataErrorContainer.isVisible = loading!!
        binding.loadingContainer.isGone = loading
        binding.customToolbar.isVisible = loading
    }
}
