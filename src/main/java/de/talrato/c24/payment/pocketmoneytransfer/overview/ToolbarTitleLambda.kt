/*
 * Sets each received string as the title of the custom toolbar in the overview binding.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding

class ToolbarTitleLambda(
    private val binding: PocketTransferOverviewBinding
) : (String) -> Unit {

    override fun invoke(it: String) {
        binding.customToolbar.setToolbarTitle(it)
    }
}
