/*
 * Shows or hides the whole button container from one flag: true makes it visible and false sets it
 * gone.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.view.isVisible
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class ButtonContainerVisibilityUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(showMainButton: Boolean) {
        binding.buttonContainer.isVisible = showMainButton
    }
}
