/*
 * A base dialog-fragment page for the main tabs that wires a toolbar and a view model together.
 * Subclasses supply the toolbar and floating button. The page then does two things: it registers
 * LiveData observers that feed a message counter and alert dialogs, and it launches one coroutine
 * per view model flow to drive bell, search, chatty-button and avatar state. initUI runs
 * separately against the same toolbar, attaching its click listeners, setting logo visibility and
 * dismissing stray snackbars.
 */
package de.talrato.c24.base.pages

import android.view.View
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView
import de.talrato.c24.commonui.views.ChattyFloatingActionButton
import de.talrato.c24.commonui.views.maintabtoolbar.MainTabToolbarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Implementation of [BasePage] with additional logic for the MainTab pages
 *
 * @param contentLayoutId - a layout ID to inflate
 */
abstract class BaseMainTabPage<VM : PageViewModel, B : ViewBinding>(
    @LayoutRes
    contentLayoutId: Int
) : ViewModelDialogFragment<VM, B>(contentLayoutId) {

    /**
     * Lazily load the imageLoader
     */
    private val imageLoader: ImageLoader by inject(named("ImageLoaderAuthorizedDiKey"))

    /**
     * Method that must be implemented to return an instance of [MainTabToolbarView]
     */
    abstract fun findToolbar(binding: B): MainTabToolbarView?

    /**
     * Method that must be implemented to return an instance of [ChattyFloatingActionButton]
     */
    internal abstract fun createFloatingActionButton(): ChattyFloatingActionButton?

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: VM, binding: B) {
        // Subclasses that override collectViewModelFlows must call super, or the toolbar icons and
        // avatar stop following the view model.
        collectViewModelFlows(scope, viewModel, binding)
    }

    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // pageEvents values are cast to Int? and events values to ConsumableValue<*>, so emitting
        // any other type on these streams throws ClassCastException inside the observer.
        val messageCounterBinder = MessageCounterBinder(this, binding)
        viewModel.pageEvents.observe(viewLifecycleOwner, FunctionObserver<Any?> { messageCounterBinder(it as Int?) })
        val alertDialogListener = AlertDialogListener(this, viewModel)
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver<Any?> { alertDialogListener(it as ConsumableValue<*>) })
    }

    /**
     * Each onEach/launchIn starts its own coroutine in scope, so all five collectors run
     * independently and are cancelled together when scope ends. Every emission builds a fresh job
     * object around this page and binding.
     */
    open fun collectViewModelFlows(scope: CoroutineScope, viewModel: VM, binding: B) {
        viewModel.featureFlagEnabled.onEach { enabled ->
            val toolbar = findToolbar(binding)
            BellIconVisibilityJob(this@BaseMainTabPage, binding)(enabled)
        }.launchIn(scope)

        viewModel.globalSearchEnabled.onEach { enabled ->
            val toolbar = findToolbar(binding)
            SearchIconVisibilityJob(this@BaseMainTabPage, binding)(enabled)
        }.launchIn(scope)

        viewModel.unopenedNotificationsCount.onEach { count ->
            val toolbar = findToolbar(binding)
            BellCounterJob(this@BaseMainTabPage, binding)(count)
        }.launchIn(scope)

        viewModel.chattyActive.onEach { active ->
            ChattyButtonVisibilityJob(this@BaseMainTabPage)(active)
        }.launchIn(scope)

        // Receives the UserPictureInformation published by ProfilePictureCollector. The cast
        // requires a MainTabToolbarComposableView, or a null toolbar, which skips rendering; any
        // other MainTabToolbarView subtype throws.
        viewModel.unreadCount.onEach {
            val toolbar = findToolbar(binding)
            (toolbar as MainTabToolbarComposableView?)?.renderAvatar(
                imageLoader = imageLoader,
                initials = it.userInitials,
                avatarRequest = it.userPicRequest
            )
        }.launchIn(scope)
    }

    /**
     * Hook for subclasses, empty by default
     */
    open fun onScreenShown() {
    }

    /**
     * Hook for subclasses, empty by default
     */
    open fun onScreenHidden() {
    }

    /**
     * Hook for subclasses, empty by default
     */
    open fun onPageStart() {
    }

    /**
     * Hook for subclasses, empty by default
     */
    open fun onPageStop() {
    }

    /**
     * Does nothing when findToolbar returns null; every toolbar setup below is scoped to a
     * non-null toolbar.
     */
    override fun initUI(binding: B) {
        val mainTabToolbar = findToolbar(binding)
        // main tab specific initialization
        mainTabToolbar?.run {
            // Reset discreet mode if it is not active
            if (!(viewModel as PageViewModel).isDiscreetModeActive()) {
                (viewModel as PageViewModel).setDiscreetMode(false)
            }

            // Assign click listeners for the toolbar icons
            setOnProfileIconClickListener(FirstActionClickListener(this@BaseMainTabPage))

            setOnSearchIconClickListener(SecondActionClickListener(this@BaseMainTabPage))

            setOnBellIconClickListener(ThirdActionClickListener(this@BaseMainTabPage))

            setOnMessageIconClickListener(FourthActionClickListener(this@BaseMainTabPage))

            setOnCheck24IconClickListener(LogoClickListener(this@BaseMainTabPage))

            // Check24 logo visibility based on the App Config
            val check24Logo = check24Icon

            // The logo's visibility is left untouched when the toolbar has no logo view. Otherwise
            // it is set from the repository's answer for the Check24Logo feature.
            if (check24Logo != null) {
                val appConfigRepository: AppConfigRepository = (viewModel as PageViewModel).get()

                if (appConfigRepository.isFeatureVisible(FeatureEnum.Check24Logo)) {
                    check24Logo.visibility = View.GONE
                } else {
                    check24Logo.visibility = View.VISIBLE
                }
            }

            // If the snackbar is showing and is not snapped to the bottom navigation menu, dismiss it.
            val snackBar = uiHandlerProvider.snackbarPresenter.bar

            // If the snackbar's layout params are not CoordinatorLayout params, anchoredId is
            // null. A null id never equals R.id.bottomNavigation, so a shown snackbar without
            // coordinator params is also dismissed.
            val layoutParam = snackBar?.view?.layoutParams as? CoordinatorLayout.LayoutParams
            val anchoredId = layoutParam?.anchorId

            if (snackBar != null &&
                snackBar.isShown &&
                anchoredId != R.id.bottomNavigation
            ) {
                dismissSnackBar()
            }
        }
    }

    /**
     * LiveData observers are attached only through this path, bound to the given lifecycleOwner.
     */
    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: B
    ) {
        bindViewModel(lifecycleOwner, viewModel, binding)
    }
}
