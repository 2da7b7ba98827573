/*
 * Shows a dialog with a three-column grid of selectable budget icons and hands the chosen result
 * back to whoever opened it. Tapping an icon launches `SelectIconCoroutine` with the tapped code
 * in the view model's scope. The view model exposes two flows, which `bindViewModelAsync` collects
 * in the scope it is given. `iconFlowMapper` fills the adapter. `budgetDataStateFlow` is forwarded
 * as a fragment result. `initUI` wires the toolbar close callback and the grid before the adapter
 * receives any list.
 */
package de.talrato.c24.insights.pages.budgets.iconselection

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.CategoryBinding
import de.talrato.c24.insights.pages.budgets.iconselection.adapter.IconSelectionAdapter
import de.talrato.c24.insights.pages.budgets.iconselection.viewmodel.IconSelectionViewModel
import de.talrato.c24.insights.pages.budgets.iconselection.viewmodel.SelectIconCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetIconSelectionFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_budget_icon_selection) {

    override val viewModel: IconSelectionViewModel by viewModel()

    private val iconAdapter by viewWithInitialiser {
        // The selection runs in `viewModelScope` rather than a view scope, so it is tied to the
        // view model's lifetime instead of the dialog's view.
        IconSelectionAdapter { iconCode ->
            viewModel.viewModelScope.launch(
                block = SelectIconCoroutine(viewModel, iconCode)
            )
        }
    }

    override fun bindView(view: View): ViewBinding {
        return CategoryBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        (binding as CategoryBinding).customToolbar.setClosingCallback(
            BudgetIconSelectionToolbarListener(this)
        )
        binding.categoryRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.categoryRecyclerView.applyInsetMargins(false, true, true, true)
        binding.categoryRecyclerView.adapter = iconAdapter
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) {
        // The base class types the view model as `BasePageViewModel`, so this downcast is needed;
        // any other view model type would throw `ClassCastException` here.
        val iconSelectionViewModel = viewModel as IconSelectionViewModel

        iconSelectionViewModel.iconFlowMapper
            .onEach { iconAdapter.submitList(it) }
            .launchIn(scope)

        iconSelectionViewModel.budgetDataStateFlow
            .onEach {
                // Every emission is published under the key "BUDGET_DATA", with the value stored
                // under "BUDGET_DATA_BUNDLE_KEY". The fragment result API keeps only the latest
                // result per key until a listener consumes it.
                setFragmentResult(
                    "BUDGET_DATA",
                    bundleOf("BUDGET_DATA_BUNDLE_KEY" to it)
                )
            }
            .launchIn(scope)
    }

}
