/*
 * Resolves a color resource id against the fragment's context and sets the resulting color as the
 * status view's assistive background color.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.content.ContextCompat
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class AssistiveBackgroundColorUpdater(
    private val binding: AccountChangeDetailsBinding,
    private val fragment: AccountChangeC24KWSDetailsFragment,
) {

    suspend operator fun invoke(color: Int) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        val c = ContextCompat.getColor(fragment.requireContext(), color)
        binding.status.assistiveBackgroundColor = c
    }
}
