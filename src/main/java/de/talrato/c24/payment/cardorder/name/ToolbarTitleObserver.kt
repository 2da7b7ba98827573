/*
 * Sets each title it receives on the custom toolbar of the card security layout.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.base.databinding.CardSecurityBinding

internal class ToolbarTitleObserver(
    private val binding: CardSecurityBinding,
) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.customToolbar.setToolbarTitle(title)
    }
}
