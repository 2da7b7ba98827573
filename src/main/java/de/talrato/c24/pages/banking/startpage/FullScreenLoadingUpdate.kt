/*
 * Shows the full-screen loading view while isLoading is true and hides it otherwise; the isVisible
 * setter switches between VISIBLE and GONE.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.core.view.isVisible
import de.talrato.c24.databinding.StartPageBinding

suspend fun FullScreenLoadingUpdate(
    isLoading: Boolean,
    binding: StartPageBinding,
) {
    binding.fullScreenLoading.isVisible = isLoading
}
