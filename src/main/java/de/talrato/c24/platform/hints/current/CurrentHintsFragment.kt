/*
 * Shows the current hints list and routes its user actions into the HintsViewModel. Link clicks,
 * the release notes card, the archive button and the toolbar or back button launch coroutine
 * objects through launchSingleJob on viewModelScope, while dismiss and shown events go straight to
 * the hints repository and are tracked. The view model's LiveData drive the refresh spinner, the
 * list contents, the progress bar and the toolbar title. Pull-to-refresh asks the repository to
 * reset its hints, and pausing the screen clears them.
 */
package de.talrato.c24.platform.hints.current

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackTipsClick
import de.talrato.c24.platform.databinding.HintsListBinding
import de.talrato.c24.platform.delegates.hints.HintCallback
import de.talrato.c24.platform.hints.current.adapter.HintsAdapter
import de.talrato.c24.platform.hints.current.viewmodel.HandleLinkClickCoroutine
import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel
import de.talrato.c24.platform.hints.current.viewmodel.OpenArchivedHintsCoroutine
import de.talrato.c24.platform.hints.current.viewmodel.OpenReleaseNotesCoroutine
import de.talrato.c24.platform.hints.current.viewmodel.PopBackStackCoroutine
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentHintsFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_current_hints) {

    override val viewModel: HintsViewModel by viewModel()
    private val resourceProvider: StringResources by inject()
    /**
     * Resolved lazily with the fragment's context as a parameter, so it must not be read before
     * the fragment is attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * [CurrentHintsFragment] specific [CurrentHintsAdapter] implemented  as a delegate pattern
     */
    private val hintsAdapter: HintsAdapter by viewWithInitialiser {
        // The dark-mode flag, the image loader and the string resources are read once, when the
        // adapter is created.
        HintsAdapter(hintListener = object : HintCallback {
            override fun onHintActionClicked(deepLink: String, title: String?, source: String?) {
                with(viewModel) {
                    // A null source is passed on as an empty string.
                    viewModelScope.launchSingleJob(
                        block = HandleLinkClickCoroutine(viewModel, deepLink, title, source.orEmpty())
                    )
                }
            }

            override fun onHintDismissed(id: Long, trackingLabel: String?) {
                // The repository is updated first, then trackTipsClick is called with "dismissed"
                // and the tracking label, or an empty string when it is null.
                viewModel.hintsRepository.dismissHint(id)
                trackTipsClick(viewModel, "dismissed", trackingLabel.orEmpty())
            }

            override fun onHintShown(id: Long, trackingLabel: String?) {
                viewModel.hintsRepository.setHintShown(id)
                trackTipsClick(viewModel, "seen", trackingLabel.orEmpty())
            }
        }, onUpdateInformationClicked = {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = OpenReleaseNotesCoroutine(viewModel))
            }
        }, onArchiveButtonClickListener = {
            with(viewModel) {
                viewModelScope.launchSingleJob(block = OpenArchivedHintsCoroutine(viewModel))
            }
        }, imageLoader = imageLoader, darkMode = isDarkModeEnabled(), resourceProvider = resourceProvider)
    }

    override fun bindView(view: View) = HintsListBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        // The cast relies on bindView returning a HintsListBinding; any other binding throws here.
        with(viewBinding as HintsListBinding) {
            customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                // Toolbar back reuses the close action, so both launch PopBackStackCoroutine, as
                // the system back press below does.
                override fun onBackClicked() = onCloseClicked()

                override fun onCloseClicked() {
                    with(viewModel) {
                        viewModelScope.launchSingleJob(block = PopBackStackCoroutine(viewModel))
                    }
                }

                // The info and search buttons do nothing on this screen.
                override fun onInfoCLicked() = Unit
                override fun onSearchClicked() = Unit

            })

            swipeToRefreshLayout.apply {
                // All three spinner colour stages use the same colour resource.
                setColorSchemeResources(
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10
                )
                applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
                setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
                // A pull only triggers the reset; the spinner turns off once hintState delivers a
                // value other than true.
                setOnRefreshListener { observeAndRefreshData() }
            }

            hintsRecyclerView.apply {
                adapter = hintsAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // Declares the RecyclerView's size independent of its contents, so adapter changes
                // do not force a relayout of the view itself.
                setHasFixedSize(true)
            }

            addBackPressCallback {
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = PopBackStackCoroutine(viewModel))
                }
            }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, viewBinding: ViewBinding) {
        // The viewModel parameter shadows the property; casting it to HintsViewModel throws if the
        // base class passes another type.
        with(viewModel as HintsViewModel) {
            with(viewBinding as HintsListBinding) {
                // Any value other than Boolean true, null included, hides the refresh spinner.
                hintState.observe(viewLifecycleOwner, FunctionObserver<Any?> { refreshing ->
                    swipeToRefreshLayout.isRefreshing = refreshing == true
                })

                // The contents are cast unchecked to a DiffItem list and handed to submitList with
                // true as the second argument.
                uiState.observe(
                    viewLifecycleOwner,
                    FunctionObserver { contents ->
                        hintsAdapter.submitList(contents as List<DiffItem>, true)
                    }
                )

                // Shows the deep-link progress bar while loading is true.
                loading.observe(viewLifecycleOwner, FunctionObserver {
                    deepLinkProgressBar.isVisible = it
                })

                title.observe(viewLifecycleOwner, FunctionObserver {
                    customToolbar.setToolbarTitle(it)
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        // The host context must implement UiComponents; it becomes the uiHandlerProvider, and any
        // other context makes attachment fail with an IllegalStateException.
        super.onAttach(context)
        (context as? UiComponents)?.let {
            uiHandlerProvider = it
        } ?: throw IllegalStateException("context must extend UiHandlerProvider")
    }

    override fun onPause() {
        super.onPause()
        // The repository's hints are cleared each time the fragment pauses, not only when it is
        // destroyed.
        viewModel.hintsRepository.clearHints()
    }

    /** Pull-to-refresh: reloads the hints; the sources the view model observes deliver the new list. */
    private fun observeAndRefreshData() {
        viewModel.hintsRepository.resetHints()
    }
}
