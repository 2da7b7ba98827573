/*
 * Shows a contract's transactions in a dialog fragment that has a toolbar and a paging
 * RecyclerView. initUI sets the insets, the layout manager, a LoadMoreScrollListener that calls
 * ContractTransactionsItemClickListener, and the list adapter. bindViewModelAsync then feeds the
 * view model's combined list, title, loading flag and paging state into those views. The scroll
 * listener is kept so that paging-state updates can re-arm it.
 */
package de.talrato.c24.insights.pages.contracts.transactions

import de.talrato.c24.base.adapter.DiffItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.LoadMoreScrollListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.insights.databinding.RecyclerToolbarBinding
import de.talrato.c24.insights.pages.contracts.transactions.adapter.ContractTransactionsAdapter
import de.talrato.c24.insights.pages.contracts.transactions.viewmodel.ContractTransactionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContractTransactionsFragment :
    ViewModelDialogFragment<BasePageViewModel, RecyclerToolbarBinding>(
        layoutId = R.layout.fragment_contract_transactions
    ) {

    /**
     * Declared as BasePageViewModel, so callers such as ContractTransactionsListener cast it back to
     * ContractTransactionsViewModel.
     */
    override val viewModel: BasePageViewModel by viewModel<ContractTransactionsViewModel>()

    /**
     * Injected lazily, so requireContext is only called on first use, once the fragment is
     * attached.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * Despite its name, this field holds the scroll listener, not the RecyclerView adapter. It
     * stays null until initUI runs.
     */
    private var adapter: LoadMoreScrollListener? = null

    override fun bindView(view: View): RecyclerToolbarBinding {
        return RecyclerToolbarBinding.bind(view)
    }

    /**
     * Created when the fragment is constructed. The listener reads the fragment's viewModel only
     * when a callback fires.
     */
    private val adapterListener = ContractTransactionsListener(this)
    private val transactionsAdapter by viewWithInitialiser {
        ContractTransactionsAdapter(
            contractTransactionsListener = adapterListener,
            imageLoader = imageLoader
        )
    }

    override fun initUI(binding: RecyclerToolbarBinding) {
        val toolbar = binding.customToolbar
        toolbar.applyInsetMargins(applyTopMargin = true)
        toolbar.setClosingCallback(ContractTransactionsToolbarListener(this))
        val list = binding.recyclerView
        list.applyInsetPaddings(applyBottomPadding = true, applyLeftPadding = true, applyRightPadding = true)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        val scrollListener = LoadMoreScrollListener(
            layoutManager,
            ContractTransactionsItemClickListener(this)
        )
        // Starts untriggered, so the first scroll near the end can request a page.
        scrollListener.triggered = false
        list.addOnScrollListener(scrollListener)
        adapter = scrollListener
        list.setHasFixedSize(true)
        list.adapter = transactionsAdapter
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BasePageViewModel,
        binding: RecyclerToolbarBinding
    ) {
        // The cast matches the viewModel delegate, which always creates a
        // ContractTransactionsViewModel.
        val vm = viewModel as ContractTransactionsViewModel
        // combinedState is nullable. When it is null, no list is ever submitted to the adapter.
        vm.combinedState?.onEach {
            @Suppress("UNCHECKED_CAST")
            transactionsAdapter.submitList(it as List<DiffItem>)
        }?.launchIn(scope)
        vm.title.onEach {
            binding.customToolbar.setToolbarTitle(it)
        }.launchIn(scope)
        vm.loading.onEach {
            binding.customToolbar.setLoading(it)
        }.launchIn(scope)
        vm.pagingState.onEach {
            adapter?.apply {
                // The condition `it?.hasMore != false` holds for a null state and for hasMore ==
                // true. Either case clears the pending payload and the loading and triggered
                // flags. Only hasMore == false sets loading to true, and it leaves the other
                // fields unchanged.
                if (it?.hasMore != false) {
                    pendingPayload = null
                    loading = false
                    triggered = false
                } else loading = true
            }
        }.launchIn(scope)
    }
}
