/*
 * Turns the card image into a locked state. It shows the given text in the overlay together with a
 * locker icon.
 */
package de.talrato.c24.payment.cardsettings

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding

internal class LockedOverlayBinder(
    private val binding: DigitalInfoCardBinding
) : (String) -> Unit {

    override fun invoke(value: String) {
        with(binding) {
            overlayText.text = value
            // The wrench view is reused for the lock icon, and both views are made visible after
            // their content is set.
            wrenchImage.setImageResource(R.drawable.ic_fi_locker)
            overlayText.visibility = View.VISIBLE
            wrenchImage.visibility = View.VISIBLE
        }
    }
}
