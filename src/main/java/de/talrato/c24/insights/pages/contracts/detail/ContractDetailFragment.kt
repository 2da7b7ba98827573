/*
 * Hosts the contract detail dialog: a recycler view of detail sections, a toolbar, an action
 * button and swipe-to-refresh. initUI connects each view to a small handler object that receives
 * this fragment or its binding. bindViewModelAsync then collects each view model flow in the given
 * scope and applies it to the binding, the list adapter, a toast or an alert dialog. Rows and
 * headers report back through onAction, onHeaderAction and onHeaderClick. Each casts its item to a
 * concrete type and runs the work as a single job in the view model's scope, while onErrorAction
 * reloads the details.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.pages.showImageToast
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.base.delegates.header.HeaderItem
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.data.contracts.data.ContractAction
import de.talrato.c24.insights.databinding.ContractDetailBinding
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailAdapter
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailAdapterDelegates
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailSection
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractActionHandler
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContractDetailFragment :
    ViewModelDialogFragment<ContractDetailsViewModel, ContractDetailBinding>(R.layout.fragment_contract_detail),
    ContractDetailAdapterDelegates {

    /**
     * Without an owner producer the view model is scoped to this fragment itself, unlike the
     * bottom sheet, which borrows its parent's instance.
     */
    override val viewModel: ContractDetailsViewModel by viewModel()

    /**
     * The provider is given this fragment, which implements ContractDetailAdapterDelegates, whose
     * callbacks are overridden below.
     */
    private val contractRecognitionDetailsAdapter by viewWithInitialiser(
        initialiser = ContractDetailAdapterProvider(this),
    )

    /**
     * The loader receives the fragment's context as its injection parameter.
     */
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun initUI(binding: ContractDetailBinding) {
        binding.contractDetailToolBar.setClosingCallback(ContractDetailToolbarListener(this))
        binding.contractDetailRecyclerView.apply {
            // Fixed size lets RecyclerView skip relayout of the view itself when item content
            // changes.
            setHasFixedSize(true)
            adapter = contractRecognitionDetailsAdapter
        }
        binding.contractActionButton.setDebouncedClickAction(ContractDetailClickHandler(this))
        binding.swipeRefreshLayout.setOnRefreshListener(
            ArchivedContractsCallbacks(
                this,
                3,
            ),
        )

        addBackPressCallback(backPressCallback = ContractDetailRetryHandler(this))
    }

    override fun bindView(view: View) = ContractDetailBinding.bind(view)

    /**
     * All collectors are launched in the one scope passed in, so they stop together when that
     * scope is cancelled.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: ContractDetailsViewModel, binding: ContractDetailBinding) {
        viewModel.subtitle.onEach(ContractDetailTextBinder(binding)).launchIn(scope)
        viewModel.isAmountRaisedVisible.onEach(ContractActionButtonVisibilityCollector(binding)).launchIn(scope)
        viewModel.isEditVisible.onEach(ContractActionButtonLoadingCollector(binding)).launchIn(scope)
        viewModel.title.onEach(ContractDetailTitleCollector2(binding)).launchIn(scope)
        viewModel.isLoading.onEach(ContractDetailLoadingCollector(binding)).launchIn(scope)
        viewModel.isDataLoaded.onEach(ContractDetailRefreshingCollector(binding)).launchIn(scope)
        viewModel.toastFlow.onEach(ContractDetailToastCollector(this)).launchIn(scope)
        viewModel.dialogFlow.onEach(ContractDetailDelayedScrollCollector(binding)).launchIn(scope)
        // errorFlow carries string resource ids, which are resolved with getString only when they
        // arrive.
        viewModel.errorFlow.onEach { textRes ->
            showImageToast(getString(textRes))
        }.launchIn(scope)
        // When stateCollector is null, no list is ever submitted. The cast is unchecked, so the
        // elements are assumed to be DiffItem and are not verified here.
        viewModel.stateCollector?.onEach { list ->
            @Suppress("UNCHECKED_CAST")
            contractRecognitionDetailsAdapter.submitList(list as List<DiffItem>)
        }?.launchIn(scope)
        viewModel.eventChannel.onEach { alert ->
            showAlertDialog(alert)
        }.launchIn(scope)
    }

    /**
     * The action must be a ContractDetailSection, or the cast throws. The work runs in
     * viewModelScope, so it is tied to the view model's lifetime rather than the view's.
     */
    override fun onAction(action: DelegateAction) {
        with(viewModel) {
            viewModelScope.launchSingleJob { ContractActionHandler(action as ContractDetailSection, viewModel)() }
        }
    }

    /**
     * Header items must be ContractAction. The link-out and info-icon behaviour lives on the item
     * itself, which is handed the view model.
     */
    override fun onHeaderAction(headerItem: HeaderItem) {
        with(viewModel) {
            viewModelScope.launchSingleJob { (headerItem as ContractAction).linkOutAction(viewModel) }
        }
    }

    override fun onHeaderClick(headerItem: HeaderItem) {
        with(viewModel) {
            viewModelScope.launchSingleJob { (headerItem as ContractAction).infoIconClickAction(viewModel) }
        }
    }

    /**
     * The page source is ignored, so any error action triggers the same reload.
     */
    override fun onErrorAction(type: DashboardPageSource) {
        viewModel.loadContractDetails(false)
    }
}
