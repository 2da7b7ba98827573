/*
 * Shows the cash type selection page: a tab strip tied to a view pager whose pages come from the
 * view model, plus a progress bar, an error view and a toolbar. initUI wires the toolbar, tabs,
 * error view and system back press to the view model. observeViewModelData then maps each LiveData
 * emission onto the views. Close and back in the toolbar, and the system back press, all end in
 * the same viewModel.onBackPressed call.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentCashTypeSelectionBinding
import de.talrato.c24.account.pages.cash.typeSelection.adapter.CashTypePagerAdapter
import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.synchronizedscrollview.ScrollListenerRegistry
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class CashTypeSelectionFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_cash_type_selection) {
    override val viewModel: CashTypeSelectionViewModel by viewModel()

    private val scrollListenerRegistry = ScrollListenerRegistry()

    override fun bindView(view: View): ViewBinding {
        return FragmentCashTypeSelectionBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        // The base class is typed to plain ViewBinding, so this cast relies on bindView having
        // returned a FragmentCashTypeSelectionBinding.
        val binding = viewBinding as FragmentCashTypeSelectionBinding
        // postpone the enter transition for at most 100 ms
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)

        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onCloseClicked() {
                viewModel.onBackPressed()
            }

            // Toolbar back behaves exactly like close.
            override fun onBackClicked() {
                onCloseClicked()
            }

            override fun onInfoCLicked() {
                // Not implemented
            }

            override fun onSearchClicked() {
                // Not implemented
            }
        })
        binding.root.applyInsetMargins(true, true, true, true)
        // Links the tabs to the pager before any adapter exists; the adapter arrives later from
        // the tabs observer.
        binding.cashTypeTabs.setupWithViewPager(binding.viewPager)
        binding.errorView.setOnClickListener { viewModel.onErrorViewClicked() }
        addBackPressCallback {
            viewModel.onBackPressed()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        val viewModel = baseViewModel as CashTypeSelectionViewModel
        val binding = viewBinding as FragmentCashTypeSelectionBinding
        viewModel.tabs.observe(viewLifecycleOwner) {
            // A null emission leaves the current pager untouched.
            it ?: return@observe
            // Each emission builds a new adapter, so all pages are rebuilt; selectedTab is a
            // zero-based index, e.g. 1 opens the second tab.
            binding.viewPager.adapter = CashTypePagerAdapter(it.tabList, childFragmentManager)
            binding.viewPager.setCurrentItem(it.selectedTab)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        // The error state swaps the whole content: true shows the error view and hides both pager
        // and tabs, false does the reverse.
        viewModel.showError.observe(viewLifecycleOwner) {
            binding.errorView.isVisible = it
            binding.viewPager.isGone = it
            binding.cashTypeTabs.isVisible = !it
        }
        // In selection mode the toolbar shows the back caret instead of the close X, and each
        // emission sets the two to opposite visibility.
        viewModel.selection.observe(viewLifecycleOwner) {
            binding.customToolbar.setCaretVisible(it)
            binding.customToolbar.setClosingXVisible(!it)
        }
    }

    override var closeKeyboardOnDestroy = false
}
