/*
 * Sets the main button's label and shows the button only when that label is not null, empty or
 * blank.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.view.isVisible
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class MainButtonTextUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(mainButtonText: String?) {
        // A blank label hides the button, but the hidden button still receives that text below.
        binding.mainButton.isVisible = !mainButtonText.isNullOrBlank()
        binding.mainButton.text = mainButtonText
    }
}
