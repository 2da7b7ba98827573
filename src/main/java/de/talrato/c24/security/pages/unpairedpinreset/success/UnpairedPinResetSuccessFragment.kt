package de.talrato.c24.security.pages.unpairedpinreset.success

import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import de.talrato.c24.security.pages.unpairedpinreset.success.viewmodel.UnpairedPinResetSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displayed after a pin has been successfully reset for an unpaired device. It directs the user to the overview
 */
class UnpairedPinResetSuccessFragment : ConfirmationSuccessPage() {
    /**
     * Resolved lazily through Koin on first access. The property is typed as
     * ConfirmationSuccessViewModel, so the base page sees only that type.
     */
    override val viewModel: ConfirmationSuccessViewModel
        by viewModel<UnpairedPinResetSuccessViewModel>()
}
