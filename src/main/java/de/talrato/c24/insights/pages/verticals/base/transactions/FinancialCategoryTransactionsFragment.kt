/*
 * Hosts the category transactions list. initUI wires the toolbar, RecyclerView and add-contract
 * button. observeViewModelData pushes view-model streams into the binding: LiveData through
 * observe, and flows in launchWhenStarted blocks through collector classes. The adapter is built
 * through viewWithInitialiser from eventHandler and the injected imageLoader. onResume requests a
 * non-forced refresh every time the page comes back. onDestroyView detaches the adapter.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.AddContractBinding
import de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel.FinancialCategoryTransactionsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FinancialCategoryTransactionsFragment : BasePageFragment<FinancialCategoryTransactionsViewModel, AddContractBinding>(
    R.layout.fragment_vertical_transactions
) {

    override var closeKeyboardOnDestroy: Boolean = false

    override val viewModel: FinancialCategoryTransactionsViewModel by viewModel()

    /**
     * inject is lazy, so requireContext runs on first access and that access must happen while the
     * fragment is attached.
     */
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * Built when the fragment is constructed; it reads viewModel and navigationDelegate from this
     * fragment only when an event arrives.
     */
    internal val eventHandler = FinancialCategoryTransactionsEventHandler(this)

    internal val transactionsAdapter by viewWithInitialiser {
        FinancialCategoryTransactionsAdapter(eventHandler, imageLoader)
    }

    override fun bindView(view: View): AddContractBinding = AddContractBinding.bind(view)

    override fun initUI(binding: AddContractBinding) {
        binding.customToolbar.apply {
            applyInsetMargins(applyTopMargin = true)
            setClosingCallback(FinancialCategoryToolbarListener(this@FinancialCategoryTransactionsFragment))
        }

        binding.recyclerView.apply {
            applyInsetPaddings(applyLeftPadding = true, applyRightPadding = true, applyBottomPadding = true)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionsAdapter
        }

        // The add-contract button reuses the error-action path, so it only triggers a non-forced
        // refresh.
        binding.addContractButton.setOnClickListener { eventHandler.onErrorAction(DashboardPageSource.TRANSACTIONS) }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: FinancialCategoryTransactionsViewModel, binding: AddContractBinding) {
        // The String from loadingState is used as the toolbar title.
        viewModel.loadingState.observe(viewLifecycleOwner) { title: String ->
            binding.customToolbar.setToolbarTitle(title)
        }

        // launchWhenStarted suspends these collections while the view lifecycle is below STARTED
        // and cancels them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.searchQuery.collect(TitleCollector(binding))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.retryEventsFlow.collect(LoadingCollector(binding))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isLoading.collect(SecondaryLoadingCollector(binding))
        }

        // A refresh event scrolls the list back to the top after a short delay.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(TransactionsFlowObserver(viewModel, binding))

        // The as? cast means a list arriving while the adapter is unset or of another type is
        // dropped, not submitted.
        viewModel.transactions.observe(viewLifecycleOwner) { items ->
            (binding.recyclerView.adapter as? FinancialCategoryTransactionsAdapter)?.submitList(items)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView so the RecyclerView stops referencing
        // it before the view is torn down.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, without forcing a refresh.
        viewModel.refreshTransactions(forceRefresh = false)
    }
}
