/*
 * Sets each received string as the title of the custom toolbar.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewTitleBinder(private val binding: ScaPurchaseBinding) : (String) -> Unit {

    override fun invoke(toolbarTitle: String) {
        binding.scaCustomToolbar.setTitle(toolbarTitle)
    }

}
