/*
 * Dialog fragment for a budget's detail page. The view model comes from Koin, and both adapters
 * are created through viewWithInitialiser with initialiser objects. bindViewModelAsync subscribes
 * each view-model flow to its own collector object in the supplied scope. initUI wires the toolbar
 * close callback, swipe-to-refresh, the vertical detail list and the horizontal chip list.
 */
package de.talrato.c24.insights.pages.budgets.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat.getColor
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.SecurityHistoryBinding
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks
import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetDetailAdapter
import de.talrato.c24.insights.pages.budgets.detail.adapter.BudgetChipsAdapter
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetDetailFragment : ViewModelDialogFragment<BudgetDetailViewModel, SecurityHistoryBinding>(R.layout.fragment_budget_detail) {
    override val viewModel: BudgetDetailViewModel by viewModel()
    /**
     * The loader is created on first access with requireContext() as its parameter. That first
     * access must therefore happen while the fragment is attached.
     */
    val imageLoader: ImageLoader by lazy(ImageLoaderInjector(this, null) { parametersOf(requireContext()) })
    internal val historyAdapter: BudgetChipsAdapter by viewWithInitialiser(BudgetAdapterProvider(this))
    /**
     * The detail adapter's handlers capture this fragment and read its viewModel only when
     * invoked.
     */
    internal val detailAdapter: BudgetDetailAdapter by viewWithInitialiser(BudgetDetailAdapterFactory(this))

    /**
     * The inflated fragment_budget_detail view is bound with SecurityHistoryBinding.
     */
    override fun bindView(view: View) = SecurityHistoryBinding.bind(view)
    /**
     * Each flow is collected with onEach plus launchIn, so every subscription runs independently
     * and ends when the given scope is cancelled. Each collector receives the fragment or binding
     * it updates.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: BudgetDetailViewModel, binding: SecurityHistoryBinding) {
        with(viewModel) {
            listItems.onEach(BudgetListCollector(this@BudgetDetailFragment)).launchIn(scope)
            submitItems.onEach(BudgetItemsSubmitter(this@BudgetDetailFragment)).launchIn(scope)
            title.onEach(TitleCollector(binding)).launchIn(scope)
            refreshing.onEach(RefreshingCollector(binding)).launchIn(scope)
            loading.onEach(LoadingCollector(binding)).launchIn(scope)
            scrollToEnd.onEach(ScrollToEndCollector(binding, this@BudgetDetailFragment)).launchIn(scope)
        }
    }

    override fun initUI(binding: SecurityHistoryBinding) {
        with(binding) {
            customToolbar.setClosingCallback(BudgetDetailToolbarListener(this@BudgetDetailFragment))
            swipeToRefresh.apply {
                setColorSchemeResources(R.color.primary_blue_alpha_10)
                // Pull-to-refresh is handed to ArchivedContractsCallbacks, created with this
                // fragment and 1.
                setOnRefreshListener(ArchivedContractsCallbacks(this@BudgetDetailFragment, 1))
                setProgressBackgroundColorSchemeColor(getColor(requireContext(), R.color.backgroundBox))
            }

            recyclerView.apply {
                // This lets RecyclerView skip a full relayout when the adapter's contents change,
                // on the premise that item changes never alter the list's own size.
                setHasFixedSize(true)
                adapter = detailAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // Margins follow the window insets on the bottom, left and right. The top is left
                // as laid out.
                applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
            }

            historyChipRecyclerView.apply {
                adapter = historyAdapter
                // Removing the item animator stops change and move animations when chip items
                // update.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }
        }
    }
}
