/*
 * Passes the given title, which may be null, straight to the toolbar's setToolbarTitle.
 */
package de.talrato.c24.payment.moneytransfer.verification

import de.talrato.c24.payment.databinding.PinSecurityBinding

class ToolbarTitleSetter(val binding: PinSecurityBinding) : Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        binding.toolbar.setToolbarTitle(p0)
    }
}
