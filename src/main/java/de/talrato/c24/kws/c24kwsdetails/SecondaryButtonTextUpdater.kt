/*
 * Sets the secondary button's label and shows the button only when the label is not null, empty or
 * blank.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.view.isVisible
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class SecondaryButtonTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(secondaryButtonText: String?) {
        // For example, an empty string hides the button, while the empty text is still assigned on
        // the next line.
        binding.secondaryButton.isVisible = !secondaryButtonText.isNullOrBlank()
        binding.secondaryButton.text = secondaryButtonText
    }
}
