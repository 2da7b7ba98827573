/*
 * Bottom sheet dialog that lists its view model's items in a recycler view. The adapter is built
 * through viewWithInitialiser with a DetailSheetActionListener, which sends item selections back
 * to this fragment's view model. initUI attaches the adapter and a linear layout manager.
 * observeViewModelData collects the items flow in the given lifecycle owner's scope and submits
 * each emitted list to the adapter. onCreateDialog passes the base dialog through
 * getBottomSheetBehavior and returns the result.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BottomSheetBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapter
import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.viewModel.AccountPlanDetailSheetViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountPlanSelectionDetailBottomSheetFragment :
    BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_account_plan_change_selection_detail) {

    /**
     * Not private, so DetailSheetActionListener can reach it to launch deep links.
     */
    override val viewModel: AccountPlanDetailSheetViewModel
            by viewModel()

    private val recyclerAdapter: PlansAdapter by viewWithInitialiser {
        PlansAdapter(
            DetailSheetActionListener(this)
        )
    }

    override fun bindView(view: View): ViewBinding {
        return BottomSheetBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        binding as BottomSheetBinding
        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModelData(lifecycleOwner : LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        // These casts rely on the base class passing this fragment's own view model and the
        // binding from bindView; any other type throws ClassCastException.
        viewModel as AccountPlanDetailSheetViewModel
        binding as BottomSheetBinding

        // Each emission replaces the adapter's whole list, and collection stops when the lifecycle
        // owner's scope is cancelled.
        viewModel.items.onEach { details ->
            recyclerAdapter.submitList(details)
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.getBottomSheetBehavior()
    }
}
