/*
 * Sets each received string as the text of the next button in the overview binding.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding

class SubtitleTextLambda(
    private val binding: PocketTransferOverviewBinding
) : (String) -> Unit {

    override fun invoke(it: String) {
        binding.nextButton.setText(it)
    }
}
