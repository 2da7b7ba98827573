/*
 * Shows a bottom-sheet dialog with three buttons: share the IBAN, share the email, and start an
 * account change. Each debounced tap wraps an action object built from the view model and passes
 * it to launchSingleJob in the view model's scope. The two share actions also get the fragment's
 * context. A separate availability flow from the view model controls whether the account-change
 * button is visible.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ShareAccountBinding
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel.AdvertiseSalaryAccountSheetViewModel
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel.OpenAccountChangeServiceAction
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel.ShareEmailAction
import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccountSheet.viewModel.ShareIbanAction
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvertiseSalaryAccountBottomSheetFragment : BaseDialogFragment<AdvertiseSalaryAccountSheetViewModel, ShareAccountBinding>(R.layout.bottom_sheet_advertise_salary_account) {
    override val viewModel: AdvertiseSalaryAccountSheetViewModel by viewModel()

    override fun bindView(view: View) = ShareAccountBinding.bind(view)

    /**
     * The plain dialog from the superclass is passed through getBottomSheetBehavior before it is
     * returned, so the sheet presentation is applied at creation time.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = getBottomSheetBehavior(super
        .onCreateDialog(savedInstanceState))

    override fun initUI(binding: ShareAccountBinding) {
        // requireContext is read when the tap happens, not when the listener is set up, so it
        // needs the fragment to still be attached at that moment.
        binding.shareIban.setDebouncedClickAction {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                block = ShareIbanAction(viewModel, requireContext())
            )
        }

        binding.shareEmail.setDebouncedClickAction {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                block = ShareEmailAction(viewModel, requireContext())
            )
        }

        // Unlike the share actions, this one gets only the view model and no context.
        binding.startChangeAccount.setDebouncedClickAction {
            viewModel.launchSingleJob(viewModel.viewModelScope, block = OpenAccountChangeServiceAction(viewModel))
        }
    }

    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: AdvertiseSalaryAccountSheetViewModel,
        binding: ShareAccountBinding
    ) {
        // Each emitted value shows or hides the account-change button. Collection runs in the
        // owner's lifecycleScope, so it stops when that scope is cancelled. Until the first value
        // arrives, the button keeps the visibility set in its layout.
        viewModel.availability
            .onEach { isAvailable ->
                binding.startChangeAccount.isVisible = isAvailable
            }
            .launchIn(owner.lifecycleScope)
    }
}
