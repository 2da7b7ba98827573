/*
 * Text screen that explains the PIN reset, built on SecurityTextFragment. It supplies the title,
 * explanation and button strings, shows no icon, and gets its view model from Koin.
 */
package de.talrato.c24.security.pages.pinreset.information

import de.c24.bankapp.R
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.security.pages.pinreset.information.viewmodel.PinResetInformationViewModel
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PinResetInformationFragment : SecurityTextFragment<PinResetInformationViewModel>() {
    override var closeKeyboardOnDestroy: Boolean = false

    override val titleResId: Int = R.string.security_pin_reset_text_title
    override val explanationResId: Int = R.string.security_pin_reset_explanation
    override val iconResId: Int? = null
    override val buttonTextResId: Int? = R.string.security_pin_changed_button
    override val viewModel: PinResetInformationViewModel by viewModel()

    override fun initUI(binding: SecurityImageBinding) {
        // The base setup runs first, so the PIN-forgotten title set below replaces any toolbar
        // title the base class sets.
        super.initUI(binding)
        binding.customToolbar.setToolbarTitle(getString(R.string.pin_forgotten_title))
    }
}
