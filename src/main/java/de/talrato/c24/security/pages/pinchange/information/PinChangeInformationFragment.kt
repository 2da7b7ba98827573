/*
 * Supplies the PIN-change information screen's icon and texts to the generic security text
 * fragment, which is typed by its Koin-provided view model.
 */
package de.talrato.c24.security.pages.pinchange.information

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.security.pages.pinchange.information.viewmodel.PinChangeInformationViewModel
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinChangeInformationFragment : SecurityTextFragment<PinChangeInformationViewModel>() {

    override val viewModel: PinChangeInformationViewModel by viewModel()

    /**
     * No icon is shown for this screen, which the nullable Int? allows.
     */
    @DrawableRes
    override val iconResId: Int? = null

    @get:StringRes
    override val titleResId = R.string.security_pin_reset_text_title

    @get:StringRes
    override val explanationResId = R.string.security_change_pin_explanation

    @get:StringRes
    override val buttonTextResId = R.string.security_pin_changed_button
}
