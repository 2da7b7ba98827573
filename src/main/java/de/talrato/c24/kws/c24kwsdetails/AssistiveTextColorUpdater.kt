/*
 * Turns a color resource id into a color value through the fragment's context and applies it as
 * the status view's assistive text color.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.core.content.ContextCompat
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class AssistiveTextColorUpdater(
    private val binding: AccountChangeDetailsBinding,
    private val fragment: AccountChangeC24KWSDetailsFragment,
) {

    suspend operator fun invoke(color: Int) {
        // The argument is a resource id, not a color value, and requireContext throws when the
        // fragment is detached.
        binding.status.assistiveTextColor = (
            ContextCompat.getColor(fragment.requireContext(), color)
        )
    }
}
