/*
 * While the toolbar shows loading, the via-app button is disabled; false re-enables it.
 */
package de.talrato.c24.sso.pages.auth.intro

import de.talrato.c24.sso.databinding.SsoPagerBinding

class ToolbarLoadingHandler(
    private val binding: SsoPagerBinding
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        binding.customToolbar.setLoading(it)
        binding.viaCheck24App.isEnabled = !it
    }
}
