/*
 * Shows the biometrics icon for true and removes it from layout (GONE, not INVISIBLE) for false.
 */
package de.talrato.c24.sca.pages.base.verification

import android.view.View
import de.talrato.c24.sca.databinding.ScaVerificationBinding

class BiometricsIconVisibilitySetter(
    private val binding: ScaVerificationBinding,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        binding.scaVerificationBiometricsIconView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
