/*
 * Shows the unpaired PIN reset info text by giving title, explanation and button resource ids to
 * the shared security text base class, with no icon, and takes its view model from Koin.
 */
package de.talrato.c24.security.pages.unpairedpinreset.info

import de.c24.bankapp.R
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.security.pages.unpairedpinreset.info.viewModel.UnpairedPinResetInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetInfoFragment : SecurityTextFragment<UnpairedPinResetInfoViewModel>() {

    /**
     * Leaves the keyboard as it is when this screen is destroyed.
     */
    override var closeKeyboardOnDestroy: Boolean = false

    override val titleResId = R.string.security_pin_reset_text_title
    override val explanationResId = R.string.security_unpaired_change_pin_explanation
    override val iconResId = null
    override val buttonTextResId = R.string.security_pin_changed_button

    override val viewModel: UnpairedPinResetInfoViewModel by viewModel()
}
