/*
 * Passes the given text, null included, to the custom toolbar's setToolbarTitle on every call.
 */
package de.talrato.c24.sca.pages.webapp.overview

import de.talrato.c24.sca.databinding.ScaContentBinding

class ToolbarTitleBinder(private val binding: ScaContentBinding) : (String?) -> Unit {
    override fun invoke(withData: String?) {
        binding.scaCustomToolbar.setToolbarTitle(withData)
    }
}
