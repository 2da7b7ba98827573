/*
 * Puts the service times text into serviceTime and shows its title only for a non-empty value.
 */
package de.talrato.c24.helpcenter.page.contact

import androidx.core.view.isVisible

import de.talrato.c24.helpcenter.databinding.BottomSheetContactBinding

class ServiceTimeBinder(

    private val binding: BottomSheetContactBinding
) : (String?) -> Unit {

    override fun invoke(serviceTimes: String?) {
        with(binding) {
            // The text is set even when null or empty, which blanks the view while the title
            // hides.
            serviceTime.text = serviceTimes
            serviceTimeTitle.isVisible = !serviceTimes.isNullOrEmpty()
        }
    }
}
