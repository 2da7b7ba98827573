/*
 * Bottom-sheet dialog that lists add-contract options in a RecyclerView. Koin supplies the view
 * model. Its items LiveData feeds the adapter, and its loading LiveData toggles the progress
 * overlay. Row clicks go from the adapter to the click listener, which calls back into this
 * fragment's view model. The bindView, initUI and observeViewModelData overrides are hooks of
 * BaseDialogFragment, and the dialog itself is passed through getBottomSheetBehavior.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.BottomSheetBinding
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.adapter.AddContractDelegatesAdapter
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.viewmodel.AddContractBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddContractBottomSheetFragment :
    BaseDialogFragment<AddContractBottomSheetViewModel, BottomSheetBinding>(
        contentLayoutId = R.layout.analysis_base_bottom_sheet
    ) {

    /**
     * This listener is built during construction with a reference to this fragment, and it reads
     * viewModel only when a row is clicked.
     */
    private val contractClickListener = AddContractClickListener(fragment = this)
    private val addContractAdapter by viewWithInitialiser {
        AddContractDelegatesAdapter(contractClickListener)
    }

    override val viewModel: AddContractBottomSheetViewModel by viewModel()

    override fun bindView(view: View) = BottomSheetBinding.bind(view)

    override fun initUI(binding: BottomSheetBinding) {
        with(binding.recyclerView) {
            applyInsetMargins(applyBottomMargin = true, applyTopMargin = true)
            adapter = addContractAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AddContractBottomSheetViewModel,
        binding: BottomSheetBinding
    ) {
        viewModel.items.observe(
            lifecycleOwner
        ) { addContractAdapter.submitList(it) }
        // The overlay is shown exactly while loading emits true.
        viewModel.loading.observe(
            lifecycleOwner
        ) { binding.progressBarOverlay.isVisible = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
}
