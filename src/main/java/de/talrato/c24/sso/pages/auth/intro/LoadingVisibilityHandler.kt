/*
 * Boolean observer that shows the loading overlay on true and hides it on false.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.core.view.isVisible
import de.talrato.c24.sso.databinding.SsoPagerBinding

class LoadingVisibilityHandler(
    private val binding: SsoPagerBinding
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        binding.loadingOverlay.isVisible = it
    }
}
