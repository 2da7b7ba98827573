/*
 * Runs the distribution detail screen. It wires a pie chart, a list adapter, the toolbar, the
 * filter buttons, an error tile and swipe-to-refresh to the view model, then keeps them current by
 * observing LiveData and flows. A chart tap, a toolbar close, a back press and a type switch all
 * change the selection through the same four view-model calls: set or clear selectedCashFlow,
 * updateSelectedPosition, updateTotalText and buildCashFlowItems. Filter settings are reloaded on
 * every resume.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.AnalysisFilterFragment
import de.talrato.c24.insights.pages.analysisDistributionDetail.adapter.AnalysisDistributionAdapter
import de.talrato.c24.insights.pages.analysisDistributionDetail.adapter.AnalysisDistributionDetailAdapterCallbacks
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel
import de.talrato.c24.insights.views.PieChartView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AnalysisDistributionDetailFragment :
    AnalysisFilterFragment<PieChartOverviewBinding, AnalysisDistributionDetailViewModel>(R.layout.fragment_analysis_distribution_detail),
    PieChartView.PieChartListener, AnalysisDistributionDetailAdapterCallbacks {

    override var closeKeyboardOnDestroy: Boolean = false
    override val statusBarColor: Int = R.color.background
    override val hasLightStatusBar: Boolean = true
    override val viewModel: AnalysisDistributionDetailViewModel by viewModel()
    /**
     * The adapter gets the fragment as its callbacks, so list taps arrive in onItemSelected and
     * onItemChanged below. onDestroyView detaches it from the RecyclerView again.
     */
    internal val analysisAdapter: AnalysisDistributionAdapter by viewWithInitialiser {
        AnalysisDistributionAdapter(
            this@AnalysisDistributionDetailFragment
        )
    }

    override fun bindView(view: View): PieChartOverviewBinding = PieChartOverviewBinding.bind(view)

    override fun initUI(binding: PieChartOverviewBinding) {
        // Only the bottom and right margins take insets; the top and left are left as the layout
        // sets them.
        binding.rootView.applyInsetMargins(applyTopMargin = false, applyBottomMargin = true, applyLeftMargin = false, applyRightMargin = true)

        // Back has two stages. The first press with a selected cash flow only clears the
        // selection. A press with nothing selected leaves the screen.
        addBackPressCallback {
            if (viewModel.selectedCashFlow != null) {
                viewModel.selectedCashFlow = null
                // Clearing here passes isResetSelection = false. Only a switch of analysis type
                // passes true.
                viewModel.updateSelectedPosition(isResetSelection = false)
                viewModel.updateTotalText()
                viewModel.buildCashFlowItems()
            } else {
                // The type goes back to defaultType before leaving, so the shared settings no
                // longer hold the type chosen on this screen.
                viewModel.analysisSettings.selectedType = viewModel.analysisSettings.defaultType
                viewModel.navigator.popBackStack()
            }
        }

        binding.pieChart.setListener(this)

        binding.recyclerView.apply {
            adapter = analysisAdapter
            setHasFixedSize(true)
            // With no item animator, list changes from submitList show without animation.
            itemAnimator = null
        }
        binding.toolbar.setClosingCallback(AnalysisDistributionDetailToolbarListener(this@AnalysisDistributionDetailFragment))

        binding.errorTile.apply {
            setTileHeight(resources.getDimensionPixelSize(R.dimen.page_error_tile_height))
            setTileReplacement(true)
            setOnClickListener {
                onErrorTileClick()
            }
        }
        // The listener keeps the fragment and reaches the view model and navigation through it.
        binding.filterButtonSection.listener = FilterClickListener(this@AnalysisDistributionDetailFragment)

        binding.apiDownInfo.apply {
            setTitle(getString(R.string.dashboard_finapi_down_info_title))
            setDetailText(getString(R.string.dashboard_finapi_down_info_detail))
        }

        // A pull-to-refresh and a tap on the error tile both call loadDistribution(true).
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadDistribution(true)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AnalysisDistributionDetailViewModel,
        binding: PieChartOverviewBinding
    ) {
        viewModel.distribution.observe(viewLifecycleOwner) {
            binding.pieChart.updateChart(it.isVisible, it.selectedIndex, it.pieChartData, it.cashFlowType, it.isExpanded)
        }

        // The error tile is visible exactly while loadingLiveData is true and hidden otherwise.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.errorTile.isVisible = isLoading
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start. loadingFlow gets its own child launch because collect suspends, and without
            // it refreshingFlow would never be collected.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingFlow.collect { isLoading ->
                        binding.toolbar.animateLoading(isLoading, this@repeatOnLifecycle)
                    }
                }
                viewModel.refreshingFlow.collect { isRefreshing ->
                    binding.swipeRefresh.isRefreshing = isRefreshing
                }
            }
        }

        // The total amount text, blurred while balances are hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            collectTimeSpan(viewModel, binding)
        }

        viewModel.hasMultipleAccounts.observe(viewLifecycleOwner, bindAccountFilterVisibility(binding))

        viewModel.cashFlowItems.observe(viewLifecycleOwner) { analysisAdapter.submitList(it) }

        viewModel.timeSpanSelection.observe(viewLifecycleOwner, bindFilterTexts(binding))

        // This collector is suspended while the view is below STARTED rather than restarted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.finApiStatusFlow.collect { isFinApiAvailable ->
                binding.apiDownInfo.isVisible = !isFinApiAvailable
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Filter settings reload on every resume, not just the first.
        viewModel.loadFilterSettings()
    }

    override fun onColorsChanged(colorList: ArrayList<Int>) {
        viewModel.colorList = colorList
    }

    /**
     * Tapping the type that is already selected does nothing, so no event is tracked and no
     * selection is reset.
     */
    override fun onAnalysisTypeSelected(type: AnalysisType) {
        val settings = viewModel.analysisSettings
        if (type != settings.selectedType) {
            viewModel.tracker.trackMatomoEvent(
                "analysisBreakdown",
                "click",
                when (type) {
                    AnalysisType.Expense -> "analysisOutgoing"
                    AnalysisType.Income -> "analysisIncoming"
                    AnalysisType.Saldo -> "analysisSaldo"
                }
            )
            settings.selectedType = type
            viewModel.selectedCashFlow = null
            // The type changed, so the selection is reset as well as cleared, unlike in onClose
            // and the back press.
            viewModel.updateSelectedPosition(isResetSelection = true)
            viewModel.updateTotalText()
            viewModel.buildCashFlowItems()
        }
    }

    override fun onClose() {
        viewModel.selectedCashFlow = null
        viewModel.updateSelectedPosition(isResetSelection = false)
        viewModel.updateTotalText()
        viewModel.buildCashFlowItems()
    }

    private fun onErrorTileClick() {
        viewModel.loadDistribution(true)
    }

    /**
     * Unlike the clearing paths, this rebuilds the items before updating the total text.
     */
    override fun onCashFlowSelected(cashFlow: CashFlow) {
        viewModel.selectedCashFlow = cashFlow
        viewModel.updateSelectedPosition(isResetSelection = false)
        viewModel.buildCashFlowItems()
        viewModel.updateTotalText()
    }

    override fun onCashFlowSelected2(cashFlow: CashFlow?) {
        // A tap on a slice selects its cash flow; a tap beside the slices leaves the selection.
        if (cashFlow != null) {
            // Only a tap on a slice is tracked. Clearing through a tap beside the slices is not.
            viewModel.tracker.trackMatomoEvent("analysisBreakdown", "click", "selectCategory")
            onCashFlowSelected(cashFlow)
        } else {
            onClose()
        }
    }

    override fun onItemSelected() {
        // The adapter's item callback opens the excluded transactions.
        viewModel.onOpenExcludedTransactionsClick()
    }

    override fun onItemChanged(position: Int, cashFlow: CashFlow) {
        // The adapter reports the row position along with the cash flow, and both go on to
        // onSubCategoryClick.
        viewModel.onSubCategoryClick(cashFlow, position)
    }

    override fun onDestroyView() {
        // Scroll listeners and the adapter are detached before super runs, which drops the
        // RecyclerView's reference to the adapter and so to this fragment.
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
