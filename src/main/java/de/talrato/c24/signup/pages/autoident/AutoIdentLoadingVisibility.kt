/*
 * Mirrors one loading flag onto the retry button and the loading layout, where 0 shows the layout
 * and 8 hides it.
 */
package de.talrato.c24.signup.pages.autoident

import de.talrato.c24.security.databinding.LoadingErrorBinding

class AutoIdentLoadingVisibility(
	private val binding: LoadingErrorBinding
) : (Boolean?) -> Unit {
	override fun invoke(isLoading: Boolean?) {
		binding.videoIdentErrorContainer.setRetryButtonIsLoading(isLoading!!)
		binding.loadingLayout.visibility = if (isLoading) 0 else 8
	}
}
