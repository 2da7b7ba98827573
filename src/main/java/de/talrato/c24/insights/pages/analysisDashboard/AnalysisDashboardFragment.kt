/*
 * Hosts the analysis dashboard tab: a recycler view fed by an adapter from AnalysisAdapterFactory,
 * with pull-to-refresh, a sort-order save button and a back-press rule. View model data reaches
 * the view in two ways: screenData, observed through a RefreshingObserver, and flows launched in
 * the given coroutine scope. Each of these is handed to a small handler class that receives this
 * fragment or its binding. The dashboard loads on every resume and on each refresh, and the view
 * model is told when the view is destroyed.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.ScrollShadowListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BaseMainTabPage
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import de.talrato.c24.insights.databinding.AnalysisDashboardBinding
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.talrato.c24.base.navigation.AppNavigator

class AnalysisDashboardFragment : BaseMainTabPage<AnalysisDashboardViewModel, AnalysisDashboardBinding>(
    R.layout.fragment_analysis_dashboard
) {

    override val viewModel: AnalysisDashboardViewModel by viewModel()

    override val statusBarColor = R.color.background

    override val hasLightStatusBar = true

    override val hasBottomNavigationBar = true

    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View) = AnalysisDashboardBinding.bind(view)

    // Set while a pull-to-refresh is handled, so that a second refresh is ignored
    var pendingRefresh: Boolean = false

    override fun initUI(binding: AnalysisDashboardBinding) {
        super.initUI(binding)

        binding.analysisDashboardRecyclerView.apply {
            uiHandlerProvider.bottomInsetProvider().onBottomInsetChanged(BottomPaddingApplier(this))
            setHasFixedSize(true)
            adapter = this@AnalysisDashboardFragment.adapter
            this@AnalysisDashboardFragment.adapter.attachSwipeHelper(this)
            setOnScrollChangeListener(ScrollShadowListener(this@AnalysisDashboardFragment, 2))
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The same colour is given three times, so the refresh spinner keeps one colour through
        // its whole cycle.
        val colorArray = intArrayOf(R.color.primary_blue_alpha_10, R.color.primary_blue_alpha_10, R.color.primary_blue_alpha_10)

        val swipeToRefreshLayout = binding.swipeToRefresh
        swipeToRefreshLayout.apply {
            setColorSchemeResources(*colorArray)
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))

            setOnRefreshListener {
                if (pendingRefresh) return@setOnRefreshListener

                pendingRefresh = true

                // The layout manager's scroll position is saved before loadDashboard and restored
                // right after it returns. The guard flag is cleared within this same call, so it
                // only blocks a refresh that starts while this listener is still running.
                val scrollState = binding.analysisDashboardRecyclerView.layoutManager?.onSaveInstanceState()
                viewModel.loadDashboard()

                scrollState?.let { binding.analysisDashboardRecyclerView.layoutManager?.onRestoreInstanceState(scrollState) }
                pendingRefresh = false
            }
        }

        addBackPressCallback {
            if (viewModel.discreetModeFlow.value) {
                // If we are in edit mode do nothing
            } else {
                // Back to the previous entry, or to the overview when there is none.
                BackStackNavigator(this@AnalysisDashboardFragment)()
            }
        }

        binding.saveOrderButton.setDebouncedClickAction(SortingButtonClickHandler(this))
    }

    /**
     * Null when the fragment has no activity or the activity has no view with that id.
     */
    override fun createFloatingActionButton(): ChattyFloatingActionButton? =
        activity?.findViewById(R.id.chattyButton)

    override fun findToolbar(binding: AnalysisDashboardBinding): MainTabToolbarView {
        return binding.mainTabToolbar
    }

    override fun collectViewModelFlows(lifecycleScope: CoroutineScope, viewModel: AnalysisDashboardViewModel, binding: AnalysisDashboardBinding) {
        super.collectViewModelFlows(lifecycleScope, viewModel, binding)

        /**
         * State Handling
         */
        viewModel.screenData.observe(viewLifecycleOwner, RefreshingObserver(binding)::invoke)

        /**
         * FlowStates
         * One direction communication (ViewModel to Fragment)
         */
        viewModel.eventFlow.onEach(DelayedScrollCoroutine(this, binding)).launchIn(lifecycleScope)
        viewModel.refreshChannel.onEach { showDialogFromItem(it, viewModel) }.launchIn(lifecycleScope)
        viewModel.discreetModeFlow.onEach(SaveButtonStateCoroutine(binding)).launchIn(lifecycleScope)
        viewModel.combinedState.onEach(AnalysisListSubmitter(this)).launchIn(lifecycleScope)
        viewModel.ssoConnectedFlow.onEach(ToolbarTabUpdater(binding, lifecycleScope)::invoke).launchIn(lifecycleScope)
    }

    override fun onPageStart() {
        viewModel.openProfile()
    }

    override fun onPageStop() {
        viewModel.globalSearchSetNavigationToAnalysisComplete()
    }

    override fun onScreenHidden() {
        viewModel.openHelpAndContact()
    }

    override fun onScreenShown() {
        viewModel.openFeatureAction()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to pull-to-refresh.
        viewModel.loadDashboard()
    }

    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * Koin resolves this lazily, and requireContext() is evaluated on first access, so the first
     * read must happen while the fragment is attached.
     */
    internal val appConfigDelegate: Lazy<ImageLoader> = inject { parametersOf(requireContext()) }

    val viewLifecycleCallbacks = DashboardDragCallback(this)

    /**
     * Built through viewWithInitialiser from a factory holding this fragment; initUI reads it to
     * set the recycler view's adapter and swipe helper.
     */
    internal val adapter by viewWithInitialiser(AnalysisAdapterFactory(this))

    val adapterListener = DashboardAdapterListener(this)
}
