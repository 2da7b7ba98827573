/*
 * Shows the holiday headline and text only when a holiday text is present, and passes the value to
 * setHtmlText.
 */
package de.talrato.c24.helpcenter.page.contact

import androidx.core.view.isVisible

import de.talrato.c24.helpcenter.databinding.BottomSheetContactBinding

class HolidayInfoBinder(

    private val binding: BottomSheetContactBinding
) : (String?) -> Unit {

    override fun invoke(holidaysText: String?) {
        with(binding) {
            // Only null hides them; an empty string still shows both views.
            holidayInformationHeadline.isVisible = holidaysText != null
            holidayInformationText.isVisible = holidaysText != null
            holidayInformationText.setHtmlText(holidaysText)
        }
    }
}
