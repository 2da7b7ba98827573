/*
 * Shows a bottom sheet with three entries (pocket, bank and joint account), and a tap on each
 * calls the matching action on AddAccountSheetViewModel. The view model sends one-shot events
 * back. The fragment shows each event once: an error opens an alert dialog, a retry request opens
 * a dialog whose primary action calls retry, and an SSO loading error shows a snackbar. A flow
 * from the view model decides whether the joint-account entry is visible.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.dialogs.InfoDialogBuilder
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.AddItemsBinding
import de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel.AddAccountSheetViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAccountBottomSheetFragment :
    BaseDialogFragment<AddAccountSheetViewModel, AddItemsBinding>(R.layout.bottom_sheet_add_account) {


    override fun bindView(view: View): AddItemsBinding = AddItemsBinding.bind(view)

    /**
     * Resolved through Koin's viewModel delegate, so the instance is bound to this fragment's
     * lifecycle.
     */
    override val viewModel: AddAccountSheetViewModel by viewModel<AddAccountSheetViewModel>()

    override fun initUI(binding: AddItemsBinding) {
        with(binding){

            addPocketItem.setDebouncedClickAction {
                viewModel.addPocket()
            }
            addBankItem.setDebouncedClickAction {
                viewModel.addBank()
            }
            addJointAccountItem.setDebouncedClickAction {
                viewModel.addJointAccount()
            }
        }

    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AddAccountSheetViewModel,
        binding: AddItemsBinding
    ) {
        val itemsBinding = binding

        viewModel.showError.observe(
            lifecycleOwner,
            Observer {
                // The consumed flag is set before the dialog opens. If the LiveData hands the same
                // event to a new observer, for example after a configuration change, the dialog is
                // not shown a second time.
                if (!it.consumed) {
                    it.consumed = true
                    val dialogData = it.value
                    showAlertDialog(dialogData)
                }
            }
        )

        viewModel.showRetryDialog.observe(
            lifecycleOwner,
            Observer {
                if (!it.consumed) {
                    it.consumed = true
                    val dialogData = it.value
                    // Captures the view model parameter and is handed to AddAccountDialogListener,
                    // which receives the fragment together with this callback.
                    val onRetry: () -> Unit = { viewModel.retry() }
                    // Primary action retries, secondary action only closes the dialog
                    alertDialog = InfoDialogBuilder(
                        requireContext(),
                        dialogData,
                        layoutInflater,
                        AddAccountDialogListener(this@AddAccountBottomSheetFragment, onRetry),
                        { alertDialog?.dismiss() }
                    ).builder.show()
                }
            }
        )

        viewModel.showSsoLoadingError.observe(
            lifecycleOwner,
            Observer {
                if (!it.consumed) {
                    it.consumed = true
                    // The event's value is not read here. The snackbar always shows the same
                    // string resource.
                    showSnackbar(getString(R.string.sso_loading_error))
                }
            }
        )


        // Collection runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed.
        viewModel.isJointAccountVisible.onEach { isVisible ->
            itemsBinding.addJointAccountItem.isVisible = isVisible

        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()
    }
}
