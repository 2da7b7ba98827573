/*
 * A bottom-sheet dialog that asks a yes/no question. Both buttons record the choice through
 * trackDirectDebitChoice. Yes then navigates to transaction verification with the view model's key
 * and detail, and no dismisses the sheet. The view is bound as ConfirmationDialogBinding, and
 * observeViewModelData shows each HTML message from the view model's messageFlow in the message
 * view. The casts in initUI and observeViewModelData only hold if bindView returns that binding
 * and the injected view model is a SingleTransactionDialogViewModel.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.ConfirmationDialogBinding
import de.talrato.c24.pages.banking.singleTransaction.dialog.viewmodel.SingleTransactionDialogViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleTransactionReturnBottomSheetFragment :
    BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_single_transaction_return) {

    override val viewModel: SingleTransactionDialogViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return ConfirmationDialogBinding.bind(view)
    }


    override fun initUI(binding: ViewBinding) = with(binding as ConfirmationDialogBinding) {
        yesButton.setDebouncedClickAction {
            viewModel.trackDirectDebitChoice(isDirectDebitRequested = true)
            val transactionData = viewModel.transactionDetail
            // When the view model has no transaction detail, the choice is still tracked but
            // nothing navigates and the sheet stays open.
            if (transactionData != null) {
                viewModel.navigator.navigateToTransactionVerification(viewModel.transactionKey, transactionData)
            }
        }
        noButton.setDebouncedClickAction {
            viewModel.trackDirectDebitChoice(isDirectDebitRequested = false)
            dismiss()
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as SingleTransactionDialogViewModel) {
            with(binding as ConfirmationDialogBinding) {
                // Collection runs in the lifecycleOwner's lifecycleScope, so it stops when that
                // scope is cancelled. Each emitted string replaces the text shown before it.
                messageFlow.onEach { htmlMessage ->
                    message.setHtmlText(htmlMessage)
                }.launchIn(lifecycleOwner.lifecycleScope)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by the base class is passed through getBottomSheetBehavior, and that
        // call's result is the dialog returned.
        return super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()
    }
}
