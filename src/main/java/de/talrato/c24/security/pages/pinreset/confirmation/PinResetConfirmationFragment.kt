package de.talrato.c24.security.pages.pinreset.confirmation

import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import de.talrato.c24.security.pages.pinreset.confirmation.viewmodel.PinResetConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays a success message confirming that the PIN has been reset.
 */
public class PinResetConfirmationFragment : ConfirmationSuccessPage() {

    /**
     * Supplied by Koin; overriding it gives the generic success page this PIN-reset behaviour.
     */
    override val viewModel: PinResetConfirmationViewModel by viewModel()
}
