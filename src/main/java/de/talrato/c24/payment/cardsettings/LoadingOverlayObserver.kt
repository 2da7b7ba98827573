/*
 * Shows the progress bar overlay while loading is true, and otherwise sets it to GONE so it takes
 * no layout space.
 */
package de.talrato.c24.payment.cardsettings

import android.view.View
import de.talrato.c24.payment.databinding.CardSettingsBinding

internal class LoadingOverlayObserver(
    private val binding: CardSettingsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        with(binding.progressBarOverlay) {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
