/*
 * Pushes each emitted title string into the reason screen's custom toolbar.
 */
package de.talrato.c24.payment.cardorder.reason

import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class ToolbarTitleObserver(val binding: CardBlockReasonBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.customToolbar.setToolbarTitle(title)
    }
}
