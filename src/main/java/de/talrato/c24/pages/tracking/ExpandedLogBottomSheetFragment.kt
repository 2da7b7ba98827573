/*
 * Bottom sheet that shows one log's details from a LogDetailViewModel. initUI attaches the copy
 * button and builds request and response tabs unless showRequest hides the tab row. It also pushes
 * the first tab's label to the view model and hooks search highlighting to the search input.
 * observeViewModelData collects selectedLogState into ExpandedLogRenderer and reruns
 * HighlightTextUpdater on each tabText emission, both scoped to the view lifecycle.
 */
package de.talrato.c24.pages.tracking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.mvvm.BaseBindingBottomSheetFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickListener
import de.talrato.c24.databinding.LogDetailDialogBinding
import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpandedLogBottomSheetFragment :
    BaseBindingBottomSheetFragment<LogDetailViewModel, LogDetailDialogBinding>(R.layout.expanded_log_bottom_sheet) {
    override val viewModel: LogDetailViewModel by viewModel()

    override fun bindView(view: View): LogDetailDialogBinding {
        return LogDetailDialogBinding.bind(view)
    }

    override fun initUI(binding: LogDetailDialogBinding) {
        binding.root.applyInsetMargins(false, true, true, true)

        binding.copyButton.setDebouncedClickListener(CopyLogClickListener(binding, this))
        val show = viewModel.showRequest
        with(binding.logDetail) {
            // When showRequest is true the tab row is hidden and no tabs are added, so
            // CopyLogClickListener finds no selected tab and copies the response body.
            if (show) {
                visibility = View.GONE
            } else {
                if (!viewModel.responseEmpty) {
                    addTab(newTab().setText("REQUEST").setId(LogTab.REQUEST_TAB.label))
                }
                if (!viewModel.requestEmpty) {
                    addTab(newTab().setText("RESPONSE").setId(LogTab.RESPONSE_TAB.label))
                }
                addOnTabSelectedListener(ExpandedTabSelectedListener(this@ExpandedLogBottomSheetFragment))
                // The tabs were added before the listener, so the first tab's automatic selection
                // never reached it; this call passes its label to the view model by hand.
                getTabAt(0)?.text?.let { viewModel.selectTab(it.toString()) }
            }
        }
        binding.searchView.apply {
            this.binding.searchInputContainer.endIconDrawable = null
            // Each edit in the search field triggers SearchHighlightWatcher, which works against
            // this dialog's binding.
            this.binding.searchInput.addTextChangedListener(SearchHighlightWatcher(binding, this@ExpandedLogBottomSheetFragment))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: LogDetailViewModel,
        binding: LogDetailDialogBinding
    ) {
        viewModel.selectedLogState.onEach(ExpandedLogRenderer(binding, this, viewModel)::render)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.tabText.onEach { HighlightTextUpdater(binding, viewModel).update() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }
}
