/*
 * Shows a dialog that lists quick actions and keeps it in step with TransferBottomSheetViewModel.
 * The view model's options flow feeds the list adapter, and its title flow goes to
 * BottomSheetTextCollector. Row taps go back through PlannedTransactionActionHandler into the same
 * view model.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetQuickActionListBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.adapter.BottomSheetAdapter
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel.TransferBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlannedTransactionBottomSheetFragment :
    BaseDialogFragment<TransferBottomSheetViewModel, BottomSheetQuickActionListBinding>(R.layout.bottom_sheet_quick_action_list) {

    /**
     * Built when the fragment is constructed, but it touches transferViewModel only when a row is
     * tapped.
     */
    private val actionHandler = PlannedTransactionActionHandler(this)
    private val recyclerAdapter by viewWithInitialiser { BottomSheetAdapter(actionHandler) }

    override fun bindView(view: View) = BottomSheetQuickActionListBinding.bind(view)

    internal val transferViewModel by viewModel<TransferBottomSheetViewModel>()

    /**
     * Exposes the Koin-provided instance to the base class, so both refer to one view model.
     */
    override val viewModel: TransferBottomSheetViewModel get() = transferViewModel

    override fun initUI(binding: BottomSheetQuickActionListBinding) {
        with(binding.recyclerView) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: TransferBottomSheetViewModel, binding: BottomSheetQuickActionListBinding) {
        // Collection pauses while the lifecycle is below STARTED, so the list is not updated while
        // the dialog is stopped.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.options.collect {
                // A null emission is skipped, so the last submitted list stays on screen.
                it?.let { recyclerAdapter.submitList(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.title.collect(BottomSheetTextCollector(binding))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()
}
