/*
 * Shows the budget overview screen: a header card with used and available amounts, a list of
 * budget rows, a create button and pull-to-refresh. initUI wires the views once: adapter, toolbar,
 * refresh gesture, back handling, and a margin computed after layout. bindViewModelAsync then
 * collects the view model's flows in the given scope and writes each value into the binding. User
 * input flows the other way, from the button, list rows and refresh gesture into view-model calls
 * such as setRefreshing and the navigation methods.
 */
package de.talrato.c24.insights.pages.budgets.overview

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.account.pages.cashback.partnerDetail.ToolbarOffsetListener
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.BudgetOverviewBinding
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewViewModel
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.navigateToAnalysisDashboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.absoluteValue

class BudgetOverviewFragment : ViewModelDialogFragment<BudgetOverviewViewModel, BudgetOverviewBinding>(R.layout.fragment_budget_overview) {

    override val viewModel: BudgetOverviewViewModel by viewModel()

    /**
     * Row clicks and info tile links with an id both end in navigateToBudgetEdit with the budget
     * id.
     */
    private val recyclerAdapter: BudgetOverviewAdapter by viewWithInitialiser {
        BudgetOverviewAdapter(BudgetActionListenerImpl(this)) { budgetId -> viewModel.navigateToBudgetEdit(budgetId) }
    }

    override fun bindView(view: View): ViewBinding = BudgetOverviewBinding.bind(view)

    override fun initUI(binding: BudgetOverviewBinding) {
        with(binding) {
            addFab.setDebouncedClickAction {
                // The tracking event is sent before the view model checks whether creation is
                // allowed, so refused attempts are tracked too.
                trackMatomoEvent(viewModel.tracker, "budgetsOverview", "click", "createBudget")
                viewModel.navigateToBudgetCreationIfAllowed()
            }

            budgetOverviewRecyclerView.run {
                adapter = recyclerAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // The shimmer starts stopped; isRefreshingFlow starts it again when it emits true.
            cardLoadingContainer.stopShimmer()

            with(customToolbar) {
                setClosingCallback(BudgetOverviewToolbarListener(this@BudgetOverviewFragment))
                setCaretVisible(true)
            }

            with(swipeToRefresh) {
                setColorSchemeResources(R.color.primary_blue_alpha_10)
                // The pull gesture sends the same setRefreshing(true) request as the error tiles'
                // action.
                setOnRefreshListener { viewModel.setRefreshing(true) }
            }

            appBar.addOnOffsetChangedListener(ToolbarOffsetListener(this@BudgetOverviewFragment, this, 3))

            addBackPressCallback {
                // Back returns to the previous back-stack entry when one exists; otherwise the
                // lambda returned by navigateToAnalysisDashboard is invoked.
                viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
                    viewModel.navigateToAnalysisDashboard().invoke()
                }
            }

            // Once the AppBarLayout is measured, set the bottom margin from its scroll range so the summary card overlaps it
            appBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout can fire before the app bar has a size, so the listener stays
                    // registered until both dimensions are positive. It then removes itself, and
                    // the margin is set only once.
                    if (appBar.measuredWidth > 0 && appBar.measuredHeight > 0) {
                        appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val params = scrollContainer.layoutParams as ViewGroup.MarginLayoutParams
                        // Example: a scroll range of 300 px and an overlap dimension of 80 px give
                        // a bottom margin of 220 px.
                        params.bottomMargin = appBar.totalScrollRange - requireContext().resources.getDimensionPixelSize(
                            R.dimen.budget_overview_overlap_height,
                        )
                        scrollContainer.layoutParams = params
                    }
                }
            })
        }
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BudgetOverviewViewModel, binding: BudgetOverviewBinding) {
        viewModel.budgetIdFlow.onEach { amount ->
            amount?.let {
                // Null emissions leave the text unchanged. The sign is dropped before formatting,
                // so -45.5 is shown as 45.5.
                binding.usedAmount.text = it.absoluteValue.formatCurrency()
            }
        }.launchIn(scope)
        viewModel.budgetDataFlow.onEach { amount ->
            amount?.let {
                // Unlike the used amount, the available amount is formatted with its sign.
                binding.availableAmount.text = it.formatCurrency()
            }
        }.launchIn(scope)
        viewModel.isLoadingFlow.onEach { availableBudgetPositive ->
            with(binding) {
                // One boolean picks both label and color: true gives the available label in green,
                // false the exceeded label in red.
                availableAmountLabel.text = if (availableBudgetPositive) {
                    getString(R.string.budget_available)
                } else {
                    getString(R.string.budget_exceeded)
                }

                availableAmount.setTextColor(
                    ContextCompat.getColor(requireContext(), if (availableBudgetPositive) R.color.gradientGreen70 else R.color.analysis_red),
                )
            }
        }.launchIn(scope)
        viewModel.uiState.onEach { data ->
            recyclerAdapter.submitList(data as List<DiffItem>)
        }.launchIn(scope)

        viewModel.isErrorFlow.onEach {
            // This flow alone drives the pull-to-refresh spinner, which stays visible while it
            // emits true.
            binding.swipeToRefresh.isRefreshing = it
        }.launchIn(scope)

        viewModel.isRefreshingFlow.onEach {
            with(binding) {
                // While true, the shimmer runs and the skeleton replaces the header card; false
                // restores the real card.
                if (it) cardLoadingContainer.startShimmer() else cardLoadingContainer.stopShimmer()
                budgetOverviewHeaderCardSkeleton.isVisible = it
                budgetOverviewHeaderCard.isVisible = !it
            }
        }.launchIn(scope)
        viewModel.isSubmittingFlow.onEach {
            with(binding) {
                // Both amounts are blurred or unblurred together.
                usedAmount.setBlurModeEnabled(it)
                availableAmount.setBlurModeEnabled(it)
            }
        }.launchIn(scope)
        viewModel.isCreateBudgetsAvailableFlow.onEach {
            // The create button is hidden whenever this flow emits false.
            binding.addFab.isVisible = it
        }.launchIn(scope)
    }

    override fun onResume() {
        super.onResume()

        // Every resume calls setRefreshing with false, whereas the user-triggered refreshes pass
        // true.
        viewModel.setRefreshing(false)
    }
}
