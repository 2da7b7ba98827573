/*
 * Shows a loading flag in the error layout. The retry button takes on a loading state, and the
 * loading layout is visible only while loading; otherwise it is GONE and takes no space.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.view.View
import de.talrato.c24.security.databinding.LoadingErrorBinding

class LoadingStateHandler(
    private val binding: LoadingErrorBinding,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.run {
            videoIdentErrorContainer.setRetryButtonIsLoading(isLoading)
            loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
