/*
 * Shows the payment layout's frequency section when passed true and sets it to GONE when passed
 * false, so it then takes no layout space.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.talrato.c24.sca.databinding.ScaContentBinding

class FrequencyVisibilityBinder(private val binding: ScaContentBinding) : (Boolean) -> Unit {
    override fun invoke(withData: Boolean) {
        binding.paymentLayout.frequencyLayout.visibility = if (withData) View.VISIBLE else View.GONE
    }
}
