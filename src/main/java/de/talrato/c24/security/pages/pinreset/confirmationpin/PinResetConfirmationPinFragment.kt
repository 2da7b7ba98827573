/*
 * Binds the shared PIN input screen to the PIN-reset confirmation view model. Koin supplies that
 * view model lazily, scoped to this fragment.
 */
package de.talrato.c24.security.pages.pinreset.confirmationpin

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment
import de.talrato.c24.security.pages.pinreset.confirmationpin.viewmodel.PinResetConfirmationPinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * That's a fragment for the PIN confirmation screen
 * @see de.talrato.c24.security.pages.pinreset.confirmationpin.viewmodel.PinResetConfirmationPinViewModel
 */

class PinResetConfirmationPinFragment :
    PinInputFragment<PinResetConfirmationPinViewModel>() {

    override val viewModel: PinResetConfirmationPinViewModel by viewModel()
}
