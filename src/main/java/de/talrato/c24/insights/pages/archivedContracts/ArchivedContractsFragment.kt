/*
 * Shows archived contracts in a recycler view inside a page fragment. It reuses the recurring
 * transactions layout and hides the add button. initUI wires the adapter, insets, toolbar back
 * action and swipe to refresh, which calls refreshData on the view model. observeViewModelData
 * maps the view model's LiveData and flows onto the view: events drive the refresh spinner,
 * loading disables swipe, the empty state hides the list, each contracts state emission redraws
 * the whole adapter, and each refresh signal scrolls back to the top.
 */
package de.talrato.c24.insights.pages.archivedContracts

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import de.talrato.c24.insights.pages.archivedContracts.adapter.ArchivedContractsAdapter
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArchivedContractsFragment : BasePageFragment<ArchivedContractsViewModel, RecurringTransactionsBinding2>(
    R.layout.fragment_recurring_transactions
) {
    /**
     * Created on first access, with the fragment's context passed as a parameter at that point.
     */
    internal val presenterLazy: Lazy<ImageLoader> = lazy(ImageLoaderInjector(this, null) { parametersOf(requireContext()) })
    internal val contractClickCallback = ContractClickHandler(this)
    internal val adapter by viewWithInitialiser<ArchivedContractsAdapter>(ArchivedContractsAdapterFactory(this))
    override fun bindView(view: View): RecurringTransactionsBinding2 = RecurringTransactionsBinding2.bind(view)
    override val viewModel: ArchivedContractsViewModel by viewModel()
    override fun initUI(binding: RecurringTransactionsBinding2) {
        binding.recurringTransactionsRecyclerView.applyInsetMargins(applyRightMargin = true, applyBottomMargin = true)
        binding.recurringTransactionsRecyclerView.adapter = adapter
        binding.recurringTransactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Only the back action does anything; close, search and info clicks are ignored.
        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ClosingCallback {
            override fun onCloseClicked() = Unit
            override fun onSearchClicked() = Unit
            override fun onInfoCLicked() = Unit
            override fun onBackClicked() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })

        binding.customToolbar.setTitle(getString(R.string.archived_contracts_screen_title))
        binding.customToolbar.setClosingXVisible(false)
        // Pulling to refresh only asks the view model to refresh; the spinner itself is driven by
        // the events observer below.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshData() }
        binding.addContractButton.visibility = View.GONE
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ArchivedContractsViewModel,
        binding: RecurringTransactionsBinding2
    ) {
        viewModel.events.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        // handling contract list response
        viewModel.contractItems.asLiveData().observe(viewLifecycleOwner, ContractListObserver(this))

        // Swipe to refresh is disabled while loading, so a new refresh cannot be pulled during
        // one.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isEnabled = !isLoading
        }

        // Collected in the fragment's lifecycleScope but gated by the view lifecycle, so
        // collection pauses while the view is below STARTED.
        lifecycleScope.launch {
            viewModel.contractsStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { adapter.notifyDataSetChanged() }
        }

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { isEmpty ->
            binding.recurringTransactionsRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

        // Each refresh signal scrolls the list back to its first row.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshSignalsShared.collectLatest {
                binding.recurringTransactionsRecyclerView.scrollToPosition(0)
            }
        }
    }
}
