/*
 * Shows the top companies analysis as one RecyclerView list. Its adapter gets a separate listener
 * object for each kind of row action, and every listener is built from this fragment. bindView
 * creates the binding, initUI wires the list, toolbar, filter buttons and pull-to-refresh, and
 * observeViewModelData pushes LiveData and flow values from TopCompaniesViewModel into the views.
 * Every onResume reloads the data.
 */
package de.talrato.c24.insights.pages.topCompanies

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.InsightsOverviewBinding
import de.talrato.c24.insights.pages.AnalysisFilterFragment
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks
import de.talrato.c24.insights.pages.topCompanies.adapter.TopCompaniesAdapter
import de.talrato.c24.insights.pages.topCompanies.viewmodel.NavigateToExcludedTransactions
import de.talrato.c24.insights.pages.topCompanies.viewmodel.TopCompaniesViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TopCompaniesFragment : AnalysisFilterFragment<ViewBinding, BaseViewModel>(R.layout.fragment_top_companies) {

    /**
     * Koin supplies the view model lazily. The narrower type lets the listener classes reach
     * TopCompaniesViewModel members through fragment.viewModel.
     */
    override val viewModel: TopCompaniesViewModel by viewModel()

    /**
     * Resolved on first access with the fragment's context, which requireContext gives only while
     * the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * The listeners are built once for each fragment instance and keep a reference to it, so every
     * call reads the fragment's current view model.
     */
    private val partnerClickListener = AnalysisPartnerClickHandler(this)

    private val networkRetryListener = NetworkRetryListener(this)
    private val loadTransactionsListener = LoadTransactionsListener(this)
    private val partnerRetryListener = PartnerRetryListener(this)
    private val partnerSelectListener = TransactionClickHandler(this)
    private val partnerScrollListener = TileErrorRetryHandler(this)

    /**
     * viewWithInitialiser builds the adapter from the listeners above. A click on excluded
     * transactions launches NavigateToExcludedTransactions as a single job.
     */
    private val adapter: TopCompaniesAdapter by viewWithInitialiser {
        TopCompaniesAdapter(
            networkListener = networkRetryListener,
            topCompanyListener = partnerClickListener,
            transactionListener = partnerSelectListener,
            loadMoreTransactionsListener = loadTransactionsListener,
            cardNetworkListener = partnerRetryListener,
            onExcludedTransactionsClicked = {
                viewModel.launchSingleJob(NavigateToExcludedTransactions(viewModel))
            },
            onErrorTileClicked = partnerScrollListener,
            imageLoader = imageLoader,
        )
    }

    override fun bindView(view: View): ViewBinding = InsightsOverviewBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        // The cast holds because bindView returns an InsightsOverviewBinding; any other binding
        // type would throw ClassCastException.
        val binding = viewBinding as InsightsOverviewBinding

        with(binding.recyclerView) {
            // With no item animator, list updates from submitList are drawn without change
            // animations.
            itemAnimator = null
        }

        binding.root.applyInsetMargins(true, true, true, true)

        binding.recyclerView.adapter = adapter

        // Init the custom toolbar
        binding.customToolbar.apply {
            setClosingCallback(closeListener = TopCompaniesToolbarListener(this@TopCompaniesFragment))
            setCaretVisible(true)
            setTitle(getString(R.string.analysis_top_companies))
        }

        binding.filterButtonSection.listener = FilterButtonClickListener(this@TopCompaniesFragment)

        // Init the finapi down info box
        binding.finApiDownInfo.apply {
            setTitle(getString(R.string.dashboard_finapi_down_info_title))
            setDetailText(getString(R.string.dashboard_finapi_down_info_detail))
        }

        binding.swipeToRefresh.setOnRefreshListener(ArchivedContractsCallbacks(this, 5))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        viewBinding: ViewBinding,
    ) {
        val viewModel = baseViewModel as TopCompaniesViewModel
        val binding = viewBinding as InsightsOverviewBinding

        viewModel.listItems
            .observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.customToolbar.setLoading(loading)
        }

        // errorState decides whether the account filter button is shown.
        viewModel.errorState.observe(viewLifecycleOwner) { visible ->
            binding.filterButtonSection.showAccountFilter = visible
        }

        // Each sheet update rewrites both filter labels: the account text from its page and the
        // time span text from its timeSpan.
        viewModel.sheet.observe(viewLifecycleOwner) { sheet ->
            binding.filterButtonSection.accountFilterText = getAccountFilterText(sheet.page)
            binding.filterButtonSection.timeSpanFilterText = getTimeSpanText(sheet.timeSpan)
        }

        // Both flows are collected in the view lifecycle's scope, so collection stops when the
        // view is destroyed and starts again with the next view.
        viewModel.finApiStatusCollector
            .onEach(FinApiDownVisibilityCollector(binding)::invoke)
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)

        viewModel.isLoadingFlow
            .onEach(RefreshingStateCollector(binding)::invoke)
            .launchIn(scope = viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume without the pull indicator, so coming back to the screen brings
        // new data.
        viewModel.refreshData(false)
    }
}
