/*
 * Shows a searchable category list in a dialog, where the user picks categories for a budget and
 * saves them. bindViewModelAsync collects the view model's flows into the adapter, the save
 * button, the search hint and the header link, and pushes debounced search text back to the view
 * model. initUI sets up the toolbar, the save button, the list and the header. Clicks either call
 * the view model directly or launch helper coroutines in viewModelScope. Each budget event is
 * handed to BudgetDataSaver.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.textChanges
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.insights.databinding.CategorySelectionBinding
import de.talrato.c24.insights.pages.budgets.categoryselection.adapter.BudgetCategoryAdapter
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.BudgetCategorySelectionViewModel
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.EmitBudgetAndNavigateContinuation
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.FilterLabelUpdateContinuation
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.SelectedIdsEmitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetCategorySelectionFragment : ViewModelDialogFragment<BudgetCategorySelectionViewModel, CategorySelectionBinding>(R.layout.fragment_budget_category_selection) {
    override val viewModel: BudgetCategorySelectionViewModel by viewModel()

    /**
     * A row click emits ids through SelectedIdsEmitCoroutine in viewModelScope, so the work is
     * tied to the view model rather than the view. A checkbox click goes straight to the view
     * model.
     */
    private val categoryChangeAdapter by viewWithInitialiser {
        BudgetCategoryAdapter(
            onCategoryClicked = {
                viewModel.viewModelScope.launch {
                    SelectedIdsEmitCoroutine(viewModel, it).emitIds()
                }
            },
            onCategoryCheckboxClicked = {
                viewModel.onCategoryCheckboxClicked(it)
            },
        )
    }

    /**
     * Every collector below is launched in the given scope and stops when that scope is cancelled.
     */
    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BudgetCategorySelectionViewModel,
        binding: CategorySelectionBinding,
    ) {
        with(viewModel) {
            viewModel.adapter.onEach { categoryList ->
                categoryChangeAdapter.submitList(categoryList as List<Any>)
            }.launchIn(scope)

            viewModel.isLoading.onEach { isLoading ->
                binding.saveButtons.primaryButton.setLoading(isLoading)
            }.launchIn(scope)

            viewModel.isSearchActiveFlow.onEach { isSearchActive ->
                binding.saveButtons.primaryButton.setEnabled(isSearchActive)
            }.launchIn(scope)

            viewModel.searchTextFlow.onEach { categoriesText ->
                binding.searchInput.setHint(
                    categoriesText,
                )
            }.launchIn(scope)

            // Sets the text of the header link, which initUI makes visible and wires to
            // FilterLabelUpdateContinuation.
            viewModel.filterTextFlow.onEach { filterTitle ->
                binding.headerView.linkButtonText = filterTitle
            }.launchIn(scope)

            // debounce forwards only text that has stayed unchanged for 300 ms. Typing "a", "ab"
            // and "abc" within that window forwards just "abc".
            binding.searchInput.textChanges()
                .debounce(300L)
                .onEach {
                    SearchTextCollector(viewModel).emit(it)
                }.launchIn(scope)

            // Every budget event is saved through BudgetDataSaver, with this fragment passed to
            // it.
            viewModel.budgetEventFlow.onEach {
                BudgetDataSaver(this@BudgetCategorySelectionFragment).save(it)
            }.launchIn(scope)
        }
    }

    override fun bindView(view: View) = CategorySelectionBinding.bind(view)

    override fun initUI(binding: CategorySelectionBinding) {
        binding.toolbar.setClosingCallback(BudgetCategorySelectionToolbarListener(this))

        with(binding.saveButtons.primaryButton) {
            // Splits the selection by membership in the main category id set. With main ids {1, 2}
            // and selected [1, 5, 7], mainCategoryIds becomes [1] and subCategoryIds becomes [5,
            // 7].
            setDebouncedClickAction {
                val budget = viewModel.budgetData
                val mainCategoryIds = viewModel.mainCategories.mapNotNull { it.category.categoryId }.toSet()
                val selectedIds = viewModel.selectedCategoryIds.toList()
                budget.mainCategoryIds = selectedIds.filter { it in mainCategoryIds }
                budget.subCategoryIds = selectedIds.minus(mainCategoryIds)
                // The ids are written to the budget object before the coroutine is launched, so
                // EmitBudgetAndNavigateContinuation starts after both lists are set.
                viewModel.viewModelScope.launch(block = EmitBudgetAndNavigateContinuation(viewModel))
            }
        }

        binding.categoryRecycler.apply {
            // A fixed size lets the list skip re-measuring itself when items change. Change
            // animations are turned off so that rebinding a toggled row does not cross-fade.
            setHasFixedSize(true)

            adapter = categoryChangeAdapter
            applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Hides the keyboard as soon as the user starts dragging the list, so it does
                    // not cover the rows being scrolled. Settling and idle states are ignored.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            KeyboardUtils.hideSoftInputDelayed(binding.searchInput)
                        }
                    }
                },
            )
        }

        with(binding.headerView) {
            setTitle(getString(R.string.budget_category_selection_filter_title))
            linkButtonVisible = true
            endDrawableButtonVisible = false

            onLinkClickListener = {
                viewModel.viewModelScope.launch(block = FilterLabelUpdateContinuation(viewModel))
            }
        }
    }
}
