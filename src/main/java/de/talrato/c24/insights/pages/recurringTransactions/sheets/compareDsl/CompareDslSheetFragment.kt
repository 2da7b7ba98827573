/*
 * Shows a bottom-sheet dialog that lists comparison choices in a RecyclerView. CompareDslViewModel
 * supplies the rows and a loading flag as LiveData. The fragment observes both, passing rows to
 * the delegate adapter and showing or hiding a progress overlay. Taps on a row go to
 * CompareDslSheetListener, which holds this fragment and works through its view model.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.insights.databinding.BottomSheetBinding
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.adapter.CompareDslDelegateAdapter
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.viewmodel.CompareDslViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompareDslSheetFragment :
    BaseDialogFragment<CompareDslViewModel, BottomSheetBinding>(R.layout.analysis_base_bottom_sheet) {
    /**
     * The adapter sends every row action to actionListener, so the listener is the only place that
     * reacts to taps.
     */
    private val addContractAdapter by viewWithInitialiser {
        CompareDslDelegateAdapter(actionListener)
    }

    /**
     * Public so the listener can reach isLoading and comparisonIntentHandler. The viewModel
     * override below returns this same instance to the base class.
     */
    val compareDslViewModel: CompareDslViewModel by viewModel<CompareDslViewModel>()
    private val actionListener: CompareDslSheetListener = CompareDslSheetListener(this)

    override val viewModel: CompareDslViewModel get() {
        return compareDslViewModel
    }

    override fun initUI(binding: BottomSheetBinding) {
        binding.recyclerView.apply {
            adapter = addContractAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun bindView(view: View): BottomSheetBinding = BottomSheetBinding.bind(view)

    /**
     * Passes the dialog built by the base class through getBottomSheetBehavior, so the sheet is
     * shown as a bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))

    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: CompareDslViewModel,
        binding: BottomSheetBinding
    ) {
        // Each new list from the view model replaces the adapter's contents through submitList.
        viewModel.items.observe(owner) { items ->
            addContractAdapter.submitList(items)
        }

        // The overlay is visible only while isLoading is true, and the listener sets it around
        // each comparison call.
        viewModel.isLoading.observe(owner) {
            binding.progressBarOverlay.isVisible = it
        }
    }
}
