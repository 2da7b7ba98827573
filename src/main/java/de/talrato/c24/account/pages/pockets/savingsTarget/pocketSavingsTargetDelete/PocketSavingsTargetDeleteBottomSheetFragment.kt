/*
 * Bottom sheet dialog for deleting a pocket's savings target, backed by a Koin-provided view
 * model. Button taps go through ButtonClickListener: confirm (action 0) calls deleteSavingsTarget
 * and cancel (action 1) calls openKeyboardOnBackPress. The view model's isSubmitting flag drives
 * the confirm button's loading state, and its message events are shown as image toasts.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.databinding.CancelConfirmBottomSheetBinding
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel.PocketSavingsTargetDeleteViewModel
import de.talrato.c24.base.pages.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketSavingsTargetDeleteBottomSheetFragment :
    BaseDialogFragment<PocketSavingsTargetDeleteViewModel, CancelConfirmBottomSheetBinding>(R.layout.bottom_sheet_saving_target_delete) {
    /**
     * Koin's viewModel() delegate resolves the view model lazily on first access and keeps it for
     * this fragment's ViewModelStore.
     */
    override val viewModel: PocketSavingsTargetDeleteViewModel by viewModel()

    override fun bindView(view: View) = CancelConfirmBottomSheetBinding.bind(view)

    override fun initUI(binding: CancelConfirmBottomSheetBinding) {
        binding.confirmButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: PocketSavingsTargetDeleteViewModel,
        binding: CancelConfirmBottomSheetBinding
    ) {
        // Each new submitting flag is passed with the confirm button to the helper, so the button
        // follows the request state.
        viewModel.isSubmitting.observe(lifecycleOwner, ObserverFunctionBridge { isSubmitting ->
            MobileNumberVerificationHelpers.setButtonLoading(isSubmitting, binding.confirmButton)
        })

        viewModel.messageEvents.observe(lifecycleOwner, ObserverFunctionAdapter { event ->
            // Each message is shown only once
            if (!event.consumed) {
                // The event is flagged before the toast is shown. LiveData re-sends its last value
                // to an observer attached later, and the flag stops that repeat from showing the
                // toast again.
                event.consumed = true
                showImageToast(event.content)
            }
        })
    }
}
