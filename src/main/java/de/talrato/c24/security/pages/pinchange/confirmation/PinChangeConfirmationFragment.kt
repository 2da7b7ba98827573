/*
 * Shows the shared confirmation-success page for a finished PIN change, with its view model
 * supplied through Koin's viewModel delegate.
 */
package de.talrato.c24.security.pages.pinchange.confirmation

import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import de.talrato.c24.security.pages.pinchange.confirmation.viewmodel.PinChangeConfirmationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinChangeConfirmationFragment : ConfirmationSuccessPage() {
    override val viewModel: PinChangeConfirmationViewModel by viewModel()
}
