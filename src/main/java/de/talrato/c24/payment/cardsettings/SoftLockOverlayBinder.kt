/*
 * Ignores its Unit argument and turns the card view into its soft-locked look: it sets the lock
 * message, reapplies the fragment's button tint, sets the locker image and makes both image and
 * text visible.
 */
package de.talrato.c24.payment.cardsettings

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

/**
 * Shows the overlay in case the card is soft-locked
 */
class SoftLockOverlayBinder(private val fragment: CardSettingsPagerFragment, private val binding: DigitalInfoCardBinding):
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // requireContext throws when the fragment is not attached, so invoke must only run while
        // the fragment is attached.
        val context = fragment.requireContext()
        binding.overlayText.text = context.getString(R.string.card_settings_soft_lock_blocked)
        fragment.applyButtonTint(binding)
        binding.wrenchImage.apply {
            setImageResource(R.drawable.ic_fi_locker)
            isVisible = true
        }
        binding.overlayText.isVisible = true
    }
}
