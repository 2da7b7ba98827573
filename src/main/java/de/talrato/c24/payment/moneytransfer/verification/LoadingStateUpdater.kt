/*
 * Applies a loading flag to the full screen loader, the next button's own loading state and the
 * PIN field's enabled state.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.core.view.isVisible
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel

class LoadingStateUpdater(val binding: PinSecurityBinding, val viewModel: MoneyTransferVerificationViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        with(binding) {
            // The full screen loader is only used when the next button cannot show its own loading state
            confirmLoadingView.isVisible = MobileNumberVerificationHelpers.unboxLoadingFlag(
                confirmLoadingView,
                "confirmLoadingView",
                p0
            ) && !nextButton.isVisible
            nextButton.setLoading(p0)
            // The PIN field stays disabled while loading, and also while the view model holds a
            // dialog event, so an open error dialog keeps it locked after loading ends; e.g.
            // loading false with dialogEvent null enables it again.
            pinCode.isEnabled = (!p0 && viewModel.dialogEvent.value == null)
        }
    }
}
