/*
 * Turns the phone contact entry on or off from a Boolean observed from serviceTimesVisible: the
 * button, the container's click and focus, and the title colour all follow the same flag.
 */
package de.talrato.c24.helpcenter.page.contact

import androidx.core.content.res.ResourcesCompat

import de.c24.bankapp.R
import de.talrato.c24.helpcenter.databinding.BottomSheetContactBinding

class ContactButtonStateUpdater(

    private val binding: BottomSheetContactBinding,
    private val fragment: ContactBottomSheetFragment
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        with(binding) {
            phoneButton.isEnabled = enabled
            phoneContainer.isClickable = enabled
            phoneContainer.isFocusable = enabled

            // requireContext throws if the fragment is detached, so this must only run while it is
            // attached.
            phoneTitle.setTextColor(ResourcesCompat.getColor(
                fragment.resources,
                if (enabled) R.color.colorAccent else R.color.defaultColor,
                fragment.requireContext().theme
            ))
        }
    }
}
