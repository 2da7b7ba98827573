/*
 * Shows the via-app button with the given text; a null or blank value hides it.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.core.view.isVisible
import de.talrato.c24.sso.databinding.SsoPagerBinding

class ViaCheck24Handler(
    private val binding: SsoPagerBinding
) : ((String?) -> Unit) {
    override fun invoke(it: String?) {
        binding.viaCheck24App.isVisible = !it.isNullOrBlank()
        binding.viaCheck24App.text = it
    }
}
