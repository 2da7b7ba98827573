/*
 * Hosts the recurring-transactions screen. It builds the list adapter with callbacks that track
 * events and start view-model actions, wires the recycler view, toolbar, pull-to-refresh and back
 * press in initUI, and binds view-model streams to the views in observeViewModelData. Both hooks
 * receive base types and cast them to FragmentRecurringTransactionsBinding and
 * RecurringTransactionsViewModel, so they depend on bindView and the overridden viewModel.
 * Contracts are fetched on pull-to-refresh, fetched again cached-only when the list reaches its
 * last item, and source selection re-runs on resume while the contracts repository is enabled.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.insights.databinding.FragmentRecurringTransactionsBinding
import de.talrato.c24.insights.pages.recurringTransactions.adapter.RecurringTransactionsAdapter
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.PromotionTileInitAction
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.withdrawContractDraft
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.showTransientStatusAndClear
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.contractDraftDetailsNavigation
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.handleSourceSelection
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.analysisDashboardNavigation

class RecurringTransactionsFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_recurring_transactions) {

    /**
     * Created with this fragment while its fields initialise. The listener only stores the
     * reference and reads viewModel when a callback fires.
     */
    private val adapterListener = RecurringTransactionsActionListener(this)
    internal val adapter: RecurringTransactionsAdapter by viewWithInitialiser {
        // The callbacks share one pattern: track under "analysisRecurring"/"click", then start a
        // view-model action. Add-contract picks its action from findContractById(it)?.isEligible()
        // == true, so an unknown id counts as not eligible and is tracked as
        // "ctaAddContractDraft".
        RecurringTransactionsAdapter(
            adapterListener,
            onContractClicked = { viewModel.onContractClicked(it) },
            onViewHighlighted = { viewModel.clearRecurringTypeFilter() },
            onDeleteContractClicked = {
                with(viewModel) { viewModelScope.launchSingleJob { viewModel.withdrawContractDraft(it) } }
            },
            onAddContractClicked = {
                val isCheck24 = viewModel.findContractById(it)?.isEligible() == true
                viewModel.tracker.trackMatomoEvent(
                    "analysisRecurring",
                    "click",
                    if (isCheck24) "ctaAddCheck24ContractDraft" else "ctaAddContractDraft"
                )
                viewModel.viewModelScope.launch { viewModel.showTransientStatusAndClear(it) }
            },
            onContractDetailsClicked = {
                viewModel.tracker.trackMatomoEvent(
                    "analysisRecurring",
                    "click",
                    "contractDraftDetails"
                )
                with(viewModel) {
                    viewModelScope.launchSingleJob {
                        viewModel.contractDraftDetailsNavigation(it)
                    }
                }
            },
            onPrimaryButtonOfPromotionInfoTileClick = {
                if (viewModel.uiState.isExtendedContractRecognitionEnabled) {
                    // With extended contract recognition enabled, this tracks
                    // "activateCheck24Promo" and opens SSO for ExtendedContractRecognition.
                    // Otherwise it tracks "activateCheck24PromoLinkSSO" and opens SSO for
                    // ContractRecognition. Both start at ssoIntroFragment with the login screen
                    // kept on the back stack.
                    viewModel.tracker.trackMatomoEvent(
                        "analysisRecurring",
                        "click",
                        "activateCheck24Promo"
                    )
                    viewModel.navigationDelegate.navigateToSsoAuth(
                        true,
                        SsoFeatureType.ExtendedContractRecognition,
                        entryFragmentId = R.id.ssoIntroFragment,
                        addSsoLoginScreenToBackStack = true
                    )
                } else {
                    viewModel.tracker.trackMatomoEvent(
                        "analysisRecurring",
                        "click",
                        "activateCheck24PromoLinkSSO"
                    )
                    viewModel.navigationDelegate.navigateToSsoAuth(
                        true,
                        SsoFeatureType.ContractRecognition,
                        entryFragmentId = R.id.ssoIntroFragment,
                        addSsoLoginScreenToBackStack = true
                    )
                }
            },
            onSecondaryButtonOfPromotionInfoTileClick = {
                if (viewModel.uiState.isExtendedContractRecognitionEnabled) {
                    // The secondary button only changes which action is tracked. In both cases
                    // PromotionTileInitAction is launched afterwards.
                    viewModel.tracker.trackMatomoEvent(
                        "analysisRecurring",
                        "click",
                        "activateCheck24DoLater"
                    )
                } else {
                    viewModel.tracker.trackMatomoEvent(
                        "analysisRecurring",
                        "click",
                        "activateCheck24LinkSSODoLater"
                    )
                }
                viewModel.viewModelScope.launch(block = PromotionTileInitAction(viewModel))
            },
            imageLoader
        )
    }

    /**
     * Typed as RecurringTransactionsViewModel so the callbacks above reach its members without a
     * cast. The base hooks still receive it as BaseViewModel.
     */
    override val viewModel: RecurringTransactionsViewModel by viewModel()
    /**
     * Koin resolves this on first access, and requireContext() throws if the fragment is not
     * attached at that moment.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View) = FragmentRecurringTransactionsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as FragmentRecurringTransactionsBinding
        with(binding) {
            recurringTransactionsRecyclerView.run {
                applyInsetPaddings(applyTopPadding = true, applyBottomPadding = true)
                // The qualified this is needed because inside run a bare adapter would refer to
                // the RecyclerView's own property.
                adapter = this@RecurringTransactionsFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // The closing item shows a blue question icon. ToolbarActionListener routes close to
            // the feedback flow and routes back to the same navigation as the system back press.
            val toolbarActionListener = ToolbarActionListener(this@RecurringTransactionsFragment)
            customToolbar.apply {
                setClosingCallback(toolbarActionListener)
                closingActionItem = (ContextCompat.getDrawable(requireContext(), R.drawable.ic_question_toolbar))
                closingActionItemColor = (ContextCompat.getColor(requireContext(), R.color.primaryBlue))
                setClosingXVisible(true)
            }

            swipeRefreshLayout.run {
                // A pull calls getContractsFlow with its default arguments, unlike the cached-only
                // fetch at the end of the list.
                setOnRefreshListener { viewModel.getContractsFlow() }
                setColorSchemeResources(
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10
                )
            }

            addContractButton.setOnClickListener { }

            // Handle the system back press
            addBackPressCallback {
                // Returns to the previous back-stack entry if one exists, otherwise navigates to
                // the analysis dashboard.
                viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse { viewModel.analysisDashboardNavigation() }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as RecurringTransactionsViewModel
        binding as FragmentRecurringTransactionsBinding

        // liveEvents toggles the toolbar's closing item. eventsLiveData drives the refresh
        // spinner, which spins while the emitted value is true.
        viewModel.liveEvents.observe(viewLifecycleOwner) {
            binding.customToolbar.setClosingXVisible(it)
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { contractsLoaded ->
            binding.swipeRefreshLayout.isRefreshing = contractsLoaded
        }
        // This is tied to the view lifecycle rather than the fragment's, and it only collects
        // while at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.indexFlow.collect { index ->
                binding.recurringTransactionsRecyclerView.scrollToPosition(index)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched without a state gate, so it keeps collecting while the view is stopped.
            // Each content list is handed back to the view model together with the binding.
            viewModel.contentFlow.collect { list ->
                viewModel.onUiContentReceived(
                    contentList = list,
                    binding = binding
                )
            }
        }
        // The add-contract button is visible only while contractsMediator emits true.
        viewModel.contractsMediator.observe(viewLifecycleOwner) {
            binding.addContractButton.isVisible = it
        }
        // Runs in the fragment's scope, but flowWithLifecycle stops collection whenever the view
        // lifecycle drops below STARTED. The loading half of the pair is ignored. A cached-only
        // fetch runs when the index equals the adapter's last position and is greater than 1. With
        // 5 items, index 4 triggers it; with 2 items, index 1 does not.
        lifecycleScope.launch {
            viewModel.indexAndLoadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (contentIndex, _) ->
                    if (contentIndex != 0 && contentIndex == adapter.itemCount - 1 && contentIndex > 1) {
                        viewModel.getContractsFlow(cachedOnly = true)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // While this repository is enabled, every resume re-runs source selection with false and
        // no source type.
        if (viewModel.getContractsNeedUpdate.contractsRepository.isEnabled) {
            viewModel.viewModelScope.launch { viewModel.handleSourceSelection(false, null) }
        }
    }

}
