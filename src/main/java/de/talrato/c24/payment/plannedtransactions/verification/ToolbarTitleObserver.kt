/*
 * Forwards each posted string, including null, unchanged to the toolbar's title setter as a
 * (String?) -> Unit observer.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding

/**
 * Sets the toolbar title.
 */
class ToolbarTitleObserver(
    private val binding: PinSecurityLoadingBinding,
) : (String?) -> Unit {

    override fun invoke(subTitle: String?) {
        binding.toolbar.setToolbarTitle(subTitle)
    }
}
