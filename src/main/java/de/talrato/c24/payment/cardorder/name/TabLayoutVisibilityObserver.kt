/*
 * Shows the tab layout when the value is true and hides it when false.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.CardSecurityBinding

internal class TabLayoutVisibilityObserver(
    private val binding: CardSecurityBinding,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.tabLayout.isVisible = visible
    }
}
