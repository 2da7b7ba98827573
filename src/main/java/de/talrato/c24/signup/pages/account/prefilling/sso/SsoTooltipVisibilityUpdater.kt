/*
 * A true flag shows the email tooltip and hides the card container. A false flag hides only the
 * tooltip and never shows the card container again.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoTooltipVisibilityUpdater(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        if (show) {
            binding.cardContainer.visibility = View.GONE
        }
        binding.ssoEmailTooltip.visibility = if (show) View.VISIBLE else View.GONE
    }
}
