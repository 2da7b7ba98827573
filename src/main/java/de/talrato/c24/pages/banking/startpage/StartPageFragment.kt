/*
 * Drives the banking start page: a RecyclerView list, a pull-to-refresh layout, the main tab
 * toolbar and a full-screen loading overlay, all fed by StartPageViewModel. initUI wires the list,
 * its swipe helper and the refresh listener, disables the toolbar and may ask for the notification
 * permission. bindViewModelAsync and collectViewModelFlows both end in bindViewModelState, which
 * starts its collectors inside the scope it is given, so cancelling that scope stops them
 * together. The lifecycle hooks start view-model jobs in viewModelScope, and onPause cancels the
 * view model's sentry transaction manager. The three adapters come from viewWithInitialiser
 * delegates, listed in delegatedProperties.
 */
package de.talrato.c24.pages.banking.startpage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import de.talrato.c24.databinding.StartPageBinding
import de.talrato.c24.pages.banking.startpage.adapter.StartPageAdapter
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import de.talrato.c24.base.pages.BaseMainTabPage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty

class StartPageFragment : BaseMainTabPage<StartPageViewModel, StartPageBinding>(R.layout.fragment_start_page) {
    override var closeKeyboardOnDestroy: Boolean = false

    override val viewModel by viewModel<StartPageViewModel>()

    override val hasLightStatusBar: Boolean = true
    override val statusBarColor: Int = R.color.background
    /**
     * View.generateViewId() returns ids that do not clash with ids generated for resources, so
     * each fragment instance gets its own content id.
     */
    internal val contentViewId = View.generateViewId()
    override val hasBottomNavigationBar: Boolean = true

    /**
     * Passes this page's context to the ImageLoader factory, which takes a Context.
     */
    private val imageLoaderDelegate by inject<ImageLoader>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(requireContext())
    }
    private val productInfo by inject<ProductInfo>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires it to be
     * called before the fragment is created. The empty callback ignores whether the user grants or
     * denies.
     */
    private val notificationPermissionLauncher = registerForActivityResult(RequestPermission()) { }

    internal val nestedAdapter by viewWithInitialiser(StartPageAdapterFactory(this))
    internal val nestedAdapterListener = StartPageOnboardingForwarder(this)

    /**
     * The list adapter gets the view-model forwarder, the image loader and the drag-and-drop
     * callback declared below.
     */
    internal val adapter by viewWithInitialiser { StartPageAdapter(adapterListener, imageLoaderDelegate, adapterCallbacks) }
    internal val adapterListener = StartPageViewModelForwarder(this)

    private val adapterCallbacks = StartPageDragAndDropCallback(this)

    internal val pagerAdapter by viewWithInitialiser(StartPageAdapterProvider(this))

    companion object {
        /** The view-initialiser delegated properties in declaration order, read by WebViewResultCallback. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(StartPageFragment::nestedAdapter, StartPageFragment::adapter, StartPageFragment::pagerAdapter)

        private fun scrollRecyclerToTop(fragment: StartPageFragment, binding: StartPageBinding) {
            if (binding.startPageRecyclerView.isAttachedToWindow) {
                binding.startPageRecyclerView.smoothScrollToPosition(0)
            } else {
                // Scroll once the list has been attached
                binding.startPageRecyclerView.addOnAttachStateChangeListener(
                    ScrollToTopOnAttachListener(binding.startPageRecyclerView, binding)
                )
            }
        }
    }

    /**
     * Instance entry point for the companion helper, passing this fragment along.
     */
    internal fun scrollRecyclerToTop(binding: StartPageBinding) = scrollRecyclerToTop(this, binding)

    override fun createFloatingActionButton(): ChattyFloatingActionButton? {
        // Gives null when the fragment is not attached to an activity, or when no view with that
        // id is found.
        return activity?.findViewById(R.id.chattyButton)
    }

    /**
     * Takes the same path as collectViewModelFlows, so both routes start the same collectors.
     */
    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: StartPageViewModel,
        binding: StartPageBinding
    ) {
        bindViewModelState(scope, viewModel, binding)
    }

    override fun findToolbar(binding: StartPageBinding): MainTabToolbarView {
        return binding.mainTabToolbar
    }

    override fun bindView(view: View): StartPageBinding {
        return StartPageBinding.bind(view)
    }

    override fun collectViewModelFlows(
        scope: CoroutineScope,
        viewModel: StartPageViewModel,
        binding: StartPageBinding,
    ) {
        bindViewModelState(scope, viewModel, binding)
    }

    override fun onScreenShown() {
        with(viewModel) {
            // The job runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than the view's.
            launchSingleJob(viewModelScope) { navigateToHome() }
        }
    }

    override fun onScreenHidden() {
        trackMatomoEvent(viewModel.tracker, "homeTab", "click", "helpContact")
        // trySend never suspends. Its result is not read, so a value the channel refuses is
        // dropped.
        viewModel.helpContactEvent.trySend(null)
    }

    override fun onPageStart() {
        with(viewModel) {
            launchSingleJob(viewModelScope) { fetchProfileName() }
        }
    }

    override fun onPageStop() {
        with(viewModel) {
            launchSingleJob(viewModelScope) { resetPromotionTileVisibility() }
        }
    }

    private fun bindViewModelState(scope: CoroutineScope, viewModel: StartPageViewModel, binding: StartPageBinding) {
        // Starts the base page's collectors first, in the same scope, before this page adds its
        // own.
        super.collectViewModelFlows(scope, viewModel, binding)

        viewModel.bankingDataStateRef.onEach { state -> viewModel.retryWhenLoggedIn(state) }.launchIn(scope)
        // The list shows the start page's items as the view model computes them.
        viewModel.bankingDataStateRef.onEach { state -> SubmitStartPageList(state.filterIsInstance<DiffItem>(), this@StartPageFragment, viewModel) }.launchIn(scope)
        // The onboarding section's carousel shows its entries.
        viewModel.onboardingEntriesFlow.onEach { entries -> SubmitHintsList(entries.filterIsInstance<DiffItem>(), this@StartPageFragment, viewModel) }.launchIn(scope)

        viewModel.permissionStateFlow.onEach { state -> viewModel.onPermissionStateChanged(state) }.launchIn(scope)

        // Only the last of a burst is acted on. For example, events at 0, 100 and 200 ms cause a
        // single notifyDataSetChanged at about 500 ms. The next collector subscribes to the same
        // flow separately and sees every event without the debounce.
        viewModel.pocketRefreshEventsFlow.debounce(300L).onEach { adapter.notifyDataSetChanged() }.launchIn(scope)
        // Release notes that are due (NavigationEventHandler) show their sheet once their images are loaded.
        viewModel.pocketRefreshEventsFlow.onEach { notes -> LoadReleaseNoteImages(notes, this@StartPageFragment) }.launchIn(scope)

        // Every tab-switch event sends the list back to its first item, waiting for the attach if
        // needed.
        viewModel.tabSwitchEventsFlow.onEach { scrollRecyclerToTop(this@StartPageFragment, binding) }.launchIn(scope)

        viewModel.notificationFlow.onEach { event -> viewModel.onNotificationEvent(event) }.launchIn(scope)
        // Runs in the given scope, so cancelling scope stops it along with the other collectors.
        scope.launch { viewModel.collectBottomSheetNavigation(this@StartPageFragment) }

        // Any shared action event ends the pull spinner, whatever the action was.
        viewModel.sharedActionEventsFlow.onEach { binding.swipeToRefresh.isRefreshing = false }.launchIn(scope)

        viewModel.accountSelectionFlow.onEach { selection -> viewModel.onAccountSelection(selection) }.launchIn(scope)

        viewModel.isLoadingStateRef.onEach { isLoading -> binding.mainTabToolbar.setHasLoading(isLoading) }.launchIn(scope)
        // The toolbar, disabled at setup, is enabled by the flag's first value and disabled again, with the input
        // locked, while the online banking check runs.
        viewModel.isLoading.onEach { isLoading -> StartPageToolbarCollector(binding, this@StartPageFragment)(isLoading) }.launchIn(scope)
        // While the accounts reload, a pull keeps its spinner, any other refresh shows the toolbar's loading; both end with it.
        viewModel.startPageUseCase.requestInternalBankingAccountsUseCase.loadingState.onEach { state -> StartPageRefreshCollector(binding)(state.isLoading to binding.swipeToRefresh.isRefreshing) }.launchIn(scope)

        // A contact transfer click asks for the contacts permission; the pager gets the notifications.
        viewModel.overviewEventsFlow.onEach { ContactsPermissionCheck(this@StartPageFragment) }.launchIn(scope)
        // Runs alongside the flow collectors and is cancelled with the same scope.
        scope.launch { StartPageDelayedCollector(viewModel, this@StartPageFragment)() }

        // The overlay is removed with GONE rather than INVISIBLE, so it takes no layout space
        // while no request is pending.
        viewModel.hasPendingRequestFlow.onEach { hasPendingRequest ->
            binding.fullScreenLoading.visibility = if (hasPendingRequest) View.VISIBLE else View.GONE
        }.launchIn(scope)
    }

    override fun initUI(viewBinding: StartPageBinding) {
        // The base setup runs before the list and the refresh layout are configured.
        super.initUI(viewBinding)
        viewBinding.apply {
            with(startPageRecyclerView) {
                // The scrolling feature is registered for this list here and switched off again at
                // the end of setup.
                uiHandlerProvider.listScrollingHandler().enableListScrollingFeature { this }
                // Tells RecyclerView that adapter changes do not change its own size, so it can
                // skip re-measuring itself on updates.
                setHasFixedSize(true)
                adapter = this@StartPageFragment.adapter
                // The swipe helper is attached only after the adapter is set on this RecyclerView.
                this@StartPageFragment.adapter.attachSwipeHelper(this)
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Setup SwipeRefreshLayout
            val refreshColors = intArrayOf(
                R.color.primaryBlue,
                R.color.primaryBlue,
                R.color.primaryBlue
            )
            with(swipeToRefresh) {

                // Set the colors for the progress indicator
                setColorSchemeResources(*refreshColors)

                // Set the background color of the progress indicator
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(requireContext(), R.color.backgroundBox)
                )

                // Setup the listener for the refresh action
                setOnRefreshListener {
                    // Marks the pager to jump to its first page on its next submit, before the
                    // refresh produces new data.
                    pagerAdapter.setSelectFirstPageOnSubmit()
                    viewModel.refreshStartPage()
                }
            }

            uiHandlerProvider.listScrollingHandler().disableListScrollingFeature()
            mainTabToolbar.setToolbarDisabled(true)
            // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission. For
            // example, priority 33, permission not granted and no rationale pending leads to
            // launching the request. If context is null, the run block yields null, which differs
            // from PERMISSION_GRANTED, so that part of the check still passes.
            if (productInfo.priority >= Build.VERSION_CODES.TIRAMISU && context?.run {
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause cancels the sentry transaction manager after the base onPause has run.
        viewModel.sentryTransactionManager.cancel()
    }
}
