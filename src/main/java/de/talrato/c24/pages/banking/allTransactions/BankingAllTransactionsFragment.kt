/*
 * Runs the all-transactions tab: initUI sets up a RecyclerView with swipe-to-refresh, a load-more
 * scroll listener and a debounced search toolbar, and observeViewModel then collects the view
 * model's flows and LiveData. Each emission goes to a small helper object built for that emission,
 * such as FilterIconUpdater, TransactionListSubmitter or PagingStateApplier. The searchQuery,
 * savedScrollPosition and paginationListener fields are internal, so helpers that receive the
 * fragment can reach them. The base class's page hooks run tracking and navigation through the
 * view model's navigationDelegate. onDestroyView releases the recycler's listeners and adapter,
 * and the pagination listener, before the view goes away.
 */
package de.talrato.c24.pages.banking.allTransactions

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.LoadMoreScrollListener
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BaseMainTabPage
import de.talrato.c24.commonUiCompose.components.buttons.textChanges
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import de.talrato.c24.insights.databinding.TransactionsBinding
import de.talrato.c24.pages.banking.allTransactions.adapter.BankingAllTransactionsAdapter
import de.talrato.c24.pages.banking.allTransactions.viewmodel.AllTransactionsViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class BankingAllTransactionsFragment :
    BaseMainTabPage<AllTransactionsViewModel, TransactionsBinding>(R.layout.fragment_banking_all_transactions) {

    override val statusBarColor: Int = R.color.background
    override val hasLightStatusBar: Boolean = true
    override val hasBottomNavigationBar: Boolean = true

    /**
     * Resolved lazily by Koin with the fragment's context as a parameter, so the first access must
     * happen while the fragment is attached; otherwise requireContext throws.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    /**
     * Built when the fragment is constructed, holding a reference to this fragment.
     */
    private val callbacks = AllTransactionsCallbacks(this)

    internal val adapter: BankingAllTransactionsAdapter by viewWithInitialiser {
        // The edit-sub-category callback picks the feature from the transaction type:
        // AuthorizationHolds maps to CategoryChangeAuthHold, and any other type maps to
        // CategoryChangeTransactions.
        BankingAllTransactionsAdapter(
            listener = callbacks,
            imageLoader = imageLoader,
            onEditSubCategoryClicked = { transactionId, type ->
                val isAuthHold = type == TransactionType.AuthorizationHolds

                val feature =
                    if (isAuthHold) FeatureEnum.CategoryChangeAuthHold else FeatureEnum.CategoryChangeTransactions
                with(viewModel) {
                    // The tracking event is sent on every click, whatever the feature check below
                    // returns.
                    tracker.trackMatomoEvent(
                        category = "allTransactionsList",
                        action = "click",
                        name = "highlightedTxCategory"
                    )

                    // Navigation to the category change happens only when the feature check
                    // returns false.
                    if (!GlobalContext.get().get<AppConfigRepository>()
                            .isFeatureEnabledForNavigation(navigationDelegate, feature, true, false, false, false)
                    ) {
                        navigationDelegate.navigateToCategoryChange(transactionId, null, null)
                    }
                }
            }
        )
    }

    override val viewModel: AllTransactionsViewModel by viewModel()

    /**
     * Last debounced search text, written before SearchQueryCollector runs.
     */
    internal var searchQuery = ""
    /**
     * NO_POSITION (-1) means no saved position; any list component event resets it to that value.
     */
    internal var savedScrollPosition = RecyclerView.NO_POSITION

    /**
     * Nullable because it exists only between initUI and onDestroyView.
     */
    internal var paginationListener: LoadMoreScrollListener? = null

    override fun findToolbar(binding: TransactionsBinding): MainTabToolbarView =
        binding.mainTabToolbar

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: AllTransactionsViewModel,
        binding: TransactionsBinding
    ) {
        // The base class's bindings run first, then this page's own observers start in the same
        // scope.
        super.bindViewModelAsync(scope, viewModel, binding)
        observeViewModel(scope, viewModel, binding)
    }

    /**
     * Looks the button up in the host activity on every call; returns null when the fragment is
     * detached or the view is missing.
     */
    override fun createFloatingActionButton(): ChattyFloatingActionButton? =
        activity?.findViewById(R.id.chattyButton)

    override fun onScreenShown() {
        with(viewModel) {
            // When NotificationCenter is not visible, the tap is tracked and navigation depends on
            // a second check. Otherwise, the hints overview opens only when TipsTab is neither
            // visible nor enabled for navigation.
            if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.NotificationCenter)) {
                tracker.trackMatomoEvent(
                    category = "transactionTab",
                    action = "click",
                    name = "notificationCenter"
                )
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureEnabledForNavigation(
                            navigationDelegate,
                            FeatureEnum.NotificationCenter,
                            true,
                            false,
                            false,
                            false
                        )
                ) {
                    navigationDelegate.navigateToNotificationCenter()
                }
            } else if (!get<AppConfigRepository>().isFeatureVisible(
                    FeatureEnum.TipsTab
                ) && !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.TipsTab,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                navigationDelegate.navigateToHintsOverview()
            }
        }
    }

    override fun onScreenHidden() {
        with(viewModel) {
            // Tracking is sent before the contact sheet is shown.
            tracker.trackMatomoEvent(category = "helpAndContact", action = "click", name = "helpAndContact")
            helpCenterNavigation.showContactSheet(null, null, null, null)
        }
    }

    override fun onPageStart() {
        viewModel.navigationDelegate.navigateToProfile(false)
    }

    override fun onPageStop() {
        // Turned off before leaving for global search; onResume turns it back on.
        setCloseKeyboardOnDestroy(false)
        with(viewModel) {
            // Launched in the view model's scope, so the navigation is not cancelled together with
            // this view.
            launchSingleJob(viewModelScope) {
                navigationDelegate.navigateToGlobalSearch()
            }
        }
    }

    private fun observeViewModel(
        coroutineScope: CoroutineScope,
        viewModel: AllTransactionsViewModel,
        binding: TransactionsBinding
    ) {
        // Flows are collected in the scope handed in by the base class, while LiveData below is
        // bound to viewLifecycleOwner; both stop with the view.
        viewModel.filterComponentModel.state
            .onEach { filterState -> FilterIconUpdater(binding, this).update(filterState) }
            .launchIn(coroutineScope)
        viewModel.uiState
            .onEach { uiState -> TransactionListSubmitter(this, binding).submit(uiState) }
            .launchIn(coroutineScope)
        // The event payload is ignored; only the reset of the saved scroll position matters.
        viewModel.listComponentModel.events
            .onEach { savedScrollPosition = RecyclerView.NO_POSITION }
            .launchIn(coroutineScope)
        viewModel.paginationState.observe(viewLifecycleOwner) { isLoading ->
            PagingStateApplier(this)(isLoading)
        }
        // Ends the spinner that the swipe listener started through onRefreshData.
        viewModel.refreshEvents
            .onEach { binding.swipeRefresh.isRefreshing = false }
            .launchIn(coroutineScope)
        viewModel.mutableNotifications.observe(viewLifecycleOwner) { hasNotifications ->
            SearchToolbarHider(binding)(hasNotifications)
        }
        viewModel.finApiStatus
            .onEach { isDown -> FinApiDownVisibilityUpdater(binding).update(isDown) }
            .launchIn(coroutineScope)
        // Each navigation value is written into the search field, and then the keyboard is opened
        // on that field.
        viewModel.navigationEvents.toFlow()
            .onEach { searchValue ->
                with(binding.searchToolbar) {
                    SearchTextBinder(binding)(searchValue)
                    openKeyboard(searchInput)
                }
            }
            .launchIn(coroutineScope)
    }

    override fun bindView(view: View): TransactionsBinding = TransactionsBinding.bind(view)

    override fun initUI(binding: TransactionsBinding) {
        super.initUI(binding)

        // The enter transition waits for the root's first pre-draw, so it never starts before the
        // layout has been measured.
        postponeEnterTransition()
        binding.root.doOnPreDraw {
            startPostponedEnterTransition()
        }

        with(binding) {
            swipeRefresh.run {
                setColorSchemeResources(R.color.primaryBlue, R.color.primaryBlue, R.color.primaryBlue)
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.backgroundBox
                    )
                )
                setOnRefreshListener {
                    viewModel.onRefreshData()
                }
            }

            transactionsRecycler.run {
                // Inside run, a plain adapter would mean the RecyclerView's property, so the
                // fragment's adapter is named with the this@ label.
                adapter = this@BankingAllTransactionsFragment.adapter
                // PREVENT stops the RecyclerView from restoring its own scroll state; this
                // fragment tracks position itself in savedScrollPosition.
                this@BankingAllTransactionsFragment.adapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT

                // Bottom inset changes are turned into list padding by RecyclerPaddingApplier.
                uiHandlerProvider.bottomInsetProvider().onBottomInsetChanged(RecyclerPaddingApplier(this))

                val linearLayoutManager = LinearLayoutManager(requireContext())
                layoutManager = linearLayoutManager

                // isLoading starts as false so the first scroll near the end can request a page.
                // The listener is kept in a field so onDestroyView can drop it.
                paginationListener =
                    LoadMoreScrollListener(linearLayoutManager, SearchPageListener(this@BankingAllTransactionsFragment))
                        .also { it.isLoading = false }
                        .also(::addOnScrollListener)

                addOnScrollListener(TransactionScrollListener(this@BankingAllTransactionsFragment))
            }

            searchToolbar.run {
                // With the 250 ms debounce, typing "abc" quickly emits only "abc", 250 ms after
                // the last key. Collection runs in the view lifecycle's scope, so it stops with
                // the view.
                searchInput.textChanges()
                    .debounce(SEARCH_DEBOUNCE_DELAY_MS)
                    .onEach { search ->
                        searchQuery = search.toString()
                        SearchQueryCollector(this@BankingAllTransactionsFragment).collect(search)
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                hasBackButton = false
                // Opening the filter sheet also goes through launchSingleJob in viewModelScope.
                setOnFilterIconClickListener {
                    with(viewModel) {
                        launchSingleJob(viewModelScope) {
                            navigationDelegate.navigateToFilterTransactionsBottomSheet()
                        }
                    }
                }
                // Input is capped at 140 characters.
                lengthLimit = MAX_SEARCH_QUERY_LENGTH
            }

            addBackPressCallback {
                NavigateBackAction(this@BankingAllTransactionsFragment)()
            }

            apiDownInfo.run {
                setTitle(getString(R.string.dashboard_finapi_down_info_title))
                setDetailText(getString(R.string.import_bank_fin_api_down_transaction_text))
                // A tap on the info tile only sends a tracking event.
                setOnClickListener {
                    viewModel.tracker.trackMatomoEvent(
                        category = "transactionTab",
                        action = "click",
                        name = "infoTileErrorhandling"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before super so that nothing outlives the
        // destroyed view.
        binding?.transactionsRecycler?.clearOnScrollListeners()
        binding?.transactionsRecycler?.adapter = null
        paginationListener = null
        super.onDestroyView()
    }

    override fun onKeyboardStateChanged(isOpen: Boolean) {
        super.onKeyboardStateChanged(isOpen)

        // An open keyboard always hides the button. When it closes, visibility follows the current
        // chattyActive value.
        if (isOpen) {
            createFloatingActionButton()?.isVisible = false
        } else {
            createFloatingActionButton()?.isVisible = viewModel.chattyActive.value
        }
    }

    override fun onResume() {
        super.onResume()
        setCloseKeyboardOnDestroy(true)
    }

    /**
     * The JVM name is changed so this method cannot clash with a setter of the same JVM name
     * generated for closeKeyboardOnDestroy.
     */
    @JvmName("updateCloseKeyboardOnDestroy")
    private fun setCloseKeyboardOnDestroy(enabled: Boolean) {
        closeKeyboardOnDestroy = enabled
    }

    companion object {
        private const val SEARCH_DEBOUNCE_DELAY_MS = 250L
        private const val MAX_SEARCH_QUERY_LENGTH = 140
    }
}
