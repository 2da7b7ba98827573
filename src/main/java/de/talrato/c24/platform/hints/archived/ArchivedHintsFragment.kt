/*
 * Shows a full-screen list of archived hints with a toolbar and no bottom navigation. initUI wires
 * the toolbar close actions and the recycler view. observeViewModelData then feeds the view
 * model's loading, hints and refreshing values into the toolbar title, the adapter and a progress
 * bar. List interactions go through ArchivedHintsCallbacks, which reaches the view model through
 * viewModelDelegate. Each time the page pauses, the repository's hints are cleared.
 */
package de.talrato.c24.platform.hints.archived

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.platform.databinding.AllHintsBinding
import de.talrato.c24.platform.hints.archived.adapter.ArchivedHintsAdapter
import de.talrato.c24.platform.hints.archived.viewmodel.ArchivedHintsViewModel
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Page that shows the archived hints of a user.
 */
class ArchivedHintsFragment :
    BasePageFragment<ArchivedHintsViewModel, AllHintsBinding>(R.layout.fragment_all_hints) {

    override var closeKeyboardOnDestroy = false

    /**
     * Light status bar in any mode
     */
    override val hasLightStatusBar = true

    internal val viewModelDelegate: ArchivedHintsViewModel by viewModel()

    /**
     * The loader is created on first access with the fragment's context as its Koin parameter. It
     * must not be read before the fragment is attached, because requireContext throws then.
     */
    private val imageLoaderDelegate: ImageLoader by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(requireContext())
    }

    /**
     * isDarkModeEnabled is evaluated when this initialiser runs and is passed to the adapter as a
     * fixed value.
     */
    private val hintsAdapter by viewWithInitialiser {
        ArchivedHintsAdapter(
            ArchivedHintsCallbacks(this),
            imageLoaderDelegate,
            isDarkModeEnabled()
        )
    }

    override val hasBottomNavigationBar: Boolean
        get() = false

    override val viewModel: ArchivedHintsViewModel
        get() = viewModelDelegate

    override fun bindView(view: View): AllHintsBinding {
        return AllHintsBinding.bind(view)
    }

    override fun initUI(binding: AllHintsBinding) {
        binding.root.applyInsetMargins(applyTopMargin = true, applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        // setup the toolbar
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            // Back and close both end in navigateBack.
            override fun onBackClicked() = onCloseClicked() // close
            override fun onCloseClicked() = viewModelDelegate.navigateBack() // close
            override fun onSearchClicked() = Unit
            override fun onInfoCLicked() = Unit
        })

        // initiate the recycler view
        binding.allHintsRecyclerView.apply {
            adapter = hintsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Tells RecyclerView that content changes do not alter the view's own size, so it can
            // skip a full relayout on updates.
            setHasFixedSize(true)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ArchivedHintsViewModel,
        binding: AllHintsBinding
    ) {
        viewModel.loading.observe(viewLifecycleOwner) {
            // The loading value is passed as the format argument of the title string, so the title
            // is rebuilt on every emission.
            binding.customToolbar.setToolbarTitle(getString(R.string.hints_archived_title, it))
        }

        viewModel.hints.observe(viewLifecycleOwner) {
            // Null entries are dropped before submitting, so the adapter only receives non-null
            // hints.
            hintsAdapter.submitList(it.filterNotNull())
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            binding.deepLinkProgressBar.isVisible = it
        }
    }

    /**
     * After the user left the page we clear all hints
     */
    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the page finishes. Hints are therefore cleared even
        // if the user later returns to this page.
        viewModelDelegate.hintsRepository.clearHints()
    }
}
