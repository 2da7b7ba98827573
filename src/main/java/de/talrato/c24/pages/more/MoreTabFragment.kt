/*
 * Hosts the More tab: a RecyclerView fed by the view model's UI state, a progress bar for the
 * salary split loader, and several one-off effect flows, each handled by its own collector object.
 * Both binding hooks from BaseMainTabPage call bindFlows, which first runs the base collection and
 * then attaches every flow to the given scope. The lifecycle hooks onScreenShown, onScreenHidden,
 * onPageStart and onPageStop each trigger a navigation or a sheet. Except for onPageStop, each of
 * them also records a click. List clicks go through MoreTabActionListener, which reads this
 * fragment's viewModel.
 */
package de.talrato.c24.pages.more

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BaseMainTabPage
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import de.talrato.c24.databinding.MoreTabBinding
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.NavigateOverviewAction
import de.talrato.c24.pages.more.viewmodel.GlobalSearchNavigationCoroutine
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.pages.more.adapter.MoreTabAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class MoreTabFragment : BaseMainTabPage<MoreTabViewModel, MoreTabBinding>(R.layout.fragment_more) {

    override val viewModel: MoreTabViewModel by viewModel()

    override fun createFloatingActionButton(): ChattyFloatingActionButton? {
        return activity?.findViewById(R.id.chattyButton)
    }

    override fun findToolbar(binding: MoreTabBinding): MainTabToolbarView {
        return binding.mainTabToolbar
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: MoreTabViewModel,
        binding: MoreTabBinding
    ) {
        bindFlows(scope, viewModel, binding)
    }

    override fun collectViewModelFlows(
        scope: CoroutineScope,
        viewModel: MoreTabViewModel,
        binding: MoreTabBinding
    ) {
        // Same body as bindViewModelAsync. Because bindFlows calls super.collectViewModelFlows,
        // the base collection still runs when this override is used.
        bindFlows(scope, viewModel, binding)
    }

    override fun onScreenShown() {
        val notificationCenterFeature = FeatureEnum.NotificationCenter
        // Makes the same decision as NotificationCenterRedirect. Here the notification branch also
        // sends a Matomo event, and it does so before the navigation check, so the event is
        // recorded even when no navigation follows.
        val isNotificationVisible = viewModel.get<AppConfigRepository>().isFeatureVisible(notificationCenterFeature)
        if (!isNotificationVisible) {
            viewModel.tracker.trackMatomoEvent("moreTab", "click", "notificationCenter")
            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    notificationCenterFeature,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                viewModel.navigationDelegate.navigateToNotificationCenter()
            }
        } else {
            val tipsTabFeature = FeatureEnum.TipsTab
            val isTipsTabVisible = viewModel.get<AppConfigRepository>().isFeatureVisible(tipsTabFeature)
            if (!isTipsTabVisible) {
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        tipsTabFeature,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    // In this branch, tracking comes after the navigation and happens only when
                    // the navigation happens.
                    viewModel.navigationDelegate.navigateToHintsOverview()
                    viewModel.trackClick("tippsOverview")
                }
            }
        }
    }

    override fun onScreenHidden() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(null)
        viewModel.trackClick("helpContact")
    }

    override fun onPageStart() {
        viewModel.navigationDelegate.navigateToProfile(false)
        viewModel.trackClick("profileOverview")
    }

    override fun onPageStop() {
        // Global search starts through launchSingleJob in viewModelScope, with the same null
        // second argument as the header actions.
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            null,
            GlobalSearchNavigationCoroutine(viewModel)
        )
    }

    /**
     * The listener only stores this fragment and reads viewModel on each click, so creating it
     * during construction does not touch the view model.
     */
    private val adapterActionListener = MoreTabActionListener(this)
    /**
     * The adapter sends its callbacks to the single listener above.
     */
    private val adapter by viewWithInitialiser {
        MoreTabAdapter(adapterActionListener)
    }

    private fun bindFlows(
        scope: CoroutineScope,
        viewModel: MoreTabViewModel,
        binding: MoreTabBinding
    ) {
        // Base flows are collected first, then the tab's own flows. All of them are bound to the
        // caller's scope, so they stop when that scope is cancelled.
        super.collectViewModelFlows(scope, viewModel, binding)

        // Each emitted list is handed to submitList.
        viewModel.uiStateFlow.onEach { uiResult ->
            adapter.submitList(uiResult)
        }.launchIn(scope)

        // True shows the progress bar and false hides it.
        viewModel.salarySplitState.onEach { salarySplitLoaderIsShown ->
            binding.moreProgressBar.isVisible = salarySplitLoaderIsShown
        }.launchIn(scope)

        // Each effect flow uses its own collector object as the onEach action. Every collector
        // receives this fragment, and some also receive the binding or the view model.
        viewModel.pocketFlow.onEach(NavigationEffectCollector(this)).launchIn(scope)
        viewModel.contactBookFlow.onEach(AlertEffectCollector(this)).launchIn(scope)
        viewModel.pocketsChannelFlow.onEach(MoreInfoDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.channelT.onEach(ErrorDialogCollector(this, viewModel)).launchIn(scope)
        viewModel.channelV.onEach(ContactsPermissionCollector(this)).launchIn(scope)
        viewModel.pocketSheetStateRef.onEach(PocketSheetCollector(binding, this, viewModel)).launchIn(scope)
    }

    override fun bindView(view: View) = MoreTabBinding.bind(view)

    override var closeKeyboardOnDestroy = false

    override val statusBarColor = R.color.background

    override val hasLightStatusBar = true

    override val hasBottomNavigationBar = true

    // View id generated once per fragment instance
    val generatedViewId = View.generateViewId()

    override fun initUI(binding: MoreTabBinding) {
        super.initUI(binding)

        // NavigateOverviewAction is passed as the fallback to popBackStackToPreviousEntryOrElse.
        addBackPressCallback {
            viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateOverviewAction(viewModel))
        }

        val recyclerView = binding.moreRecyclerView
        // On every inset change, the bottom padding is set to the new inset while left, top and
        // right padding are kept. The top, right and left margins are applied from insets again.
        uiHandlerProvider.bottomInsetProvider().onBottomInsetChanged { bottomInset ->
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottomInset)
            recyclerView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyLeftMargin = true)
        }

        // setHasFixedSize tells RecyclerView that adapter changes do not change the view's own
        // size, so it can skip relayouts of its bounds.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
