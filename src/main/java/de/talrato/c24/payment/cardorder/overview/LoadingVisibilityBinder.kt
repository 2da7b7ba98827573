/*
 * Makes the progress bar visible while the flag is true and hides it when the flag is false.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.PersonalDetailsBinding

class LoadingVisibilityBinder(private val binding: PersonalDetailsBinding) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        binding.progressBar.isVisible = data
    }
}
