/*
 * Fills the screen's information box from one referenceFlow value, setting its detail text and
 * title every time. The whole view is hidden when the text is empty or only whitespace.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding

internal class InfoTextCollector(
    private val infoText: String,
    private val binding: IdentMethodSelectionBinding,
    private val fragment: AccountLegiSelectionFragment,
) {

    fun collect() {
        with(binding) {
            infoView.run {
                detailText = infoText
                title = fragment.getString(R.string.information_title)
                visibility = if (infoText.isNotBlank()) View.VISIBLE else View.GONE
            }
        }
    }
}
