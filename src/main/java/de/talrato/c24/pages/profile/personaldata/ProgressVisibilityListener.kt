/*
 * Callback that shows the binding's progress bar while isLoading is true and sets it to GONE
 * otherwise.
 */
package de.talrato.c24.pages.profile.personaldata

import androidx.core.view.isVisible
import de.talrato.c24.databinding.PersonalDataBinding

internal class ProgressVisibilityListener(
    private val binding: PersonalDataBinding,
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }
}
