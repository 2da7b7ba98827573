/*
 * Shows a pocket's settings as a recycler list with a toolbar, a delete field and a compose
 * delete-confirmation sheet. initUI wires clicks to view-model actions. observeViewModelData
 * attaches one observer per view-model LiveData; some observers get the fragment and others the
 * binding. The sheet reads viewModel.loadingFlow, and its cancel action writes to that same flow,
 * so the flow is the shared state that decides whether the sheet is visible.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketSettingsBinding
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsAdapter
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PocketSettingsFragment :
    BasePageFragment<PocketSettingsViewModel, PocketSettingsBinding>(R.layout.fragment_pocket_settings) {

    override val viewModel: PocketSettingsViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = PocketSettingsBinding.bind(view)

    override fun initUI(binding: PocketSettingsBinding) = with(binding) {
        // Back and close both pop the back stack through the app navigator; search and info do
        // nothing.
        val toolbarListener = object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked() = onCloseClicked()
            override fun onCloseClicked() {
                // The fragment's navigator is copied into a local so that inside with(viewModel)
                // the name refers to this value.
                val navigationDelegate = navigationDelegate
                with(viewModel) {
                    viewModelScope.launchSingleJob { popBackStackTo(navigationDelegate) }
                }
            }
            override fun onSearchClicked() = Unit
            override fun onInfoCLicked() = Unit
        }
        customToolbar.setClosingCallback(toolbarListener)

        root.applyInsetMargins(true, true, true, true)
        pocketSettingsRecyclerView.adapter = adapter
        pocketSettingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        pocketDeleteField.setOnClickListener { viewModel.onDeleteFieldClicked() }
        // Confirming runs deletePocket as a single job. Cancelling records a tracking event and
        // then hides the sheet by setting isSheetVisible to false.
        bottomSheetComposeView.setContent {
            de.talrato.c24.account.pages.pockets.pocketSettings.deleteSheet.PocketSettingsDeleteSheet(
                viewModel.loadingFlow,
                {
                    with(viewModel) {
                        viewModelScope.launchSingleJob { deletePocket() }
                    }
                },
                {
                    viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "cancelPocketDelete")
                    viewModel.loadingFlow.update { it.copy(isSheetVisible = false) }
                }
            )
        }
    }

    /**
     * The adapter is built on first access via viewWithInitialiser. Its lambda reads itemListener
     * and imageLoader only when it runs, so itemListener, declared below, is already initialised.
     * imageLoader needs requireContext, which works only once the fragment is attached.
     */
    internal val adapter: PocketSettingsAdapter by viewWithInitialiser {
        PocketSettingsAdapter(
            listener = itemListener,
            imageLoader = imageLoader
        )
    }

    private val itemListener = PocketSettingsActionHandler(this)

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketSettingsViewModel, binding: PocketSettingsBinding) {
        // Each observer is bound to viewLifecycleOwner, so LiveData stops delivering updates when
        // the fragment's view is destroyed.
        viewModel.mediatorState.observe(viewLifecycleOwner, PocketSettingsListObserver(this))
        viewModel.pocketCustomizationState.observe(viewLifecycleOwner, ToolbarTitleObserver(binding))
        viewModel.deleteResultState.observe(viewLifecycleOwner, PocketViewStateObserver(binding))
        viewModel.closeErrorState.observe(viewLifecycleOwner, ErrorAlertObserver(this))
        viewModel.toastState.observe(viewLifecycleOwner, LoadingStateObserver(binding))
        viewModel.toastMessageState.observe(viewLifecycleOwner, ToastMessageObserver(this))
        viewModel.deletePocketFailedState.observe(viewLifecycleOwner, GeneralErrorObserver(this))
        viewModel.authHoldsDialogState.observe(viewLifecycleOwner, AlertEventObserver(this))
    }

    // The image loader is resolved with the fragment's context as parameter
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override var closeKeyboardOnDestroy = false
    override val hasLightStatusBar = true
}
