/*
 * Shows the saved transaction templates in a list within the money transfer flow. It loads the
 * list when the UI is set up and again on swipe-to-refresh. The view model's streams drive the
 * adapter, loading overlay, refresh spinner and toolbar title. Picking a sender account or
 * template details writes them into the flow's shared transferViewModel. The observers are wired
 * in this order: observeViewModelData, then the base bindViewModel, then observeCoreData, then
 * observeViewModelStreams. Close, back and the back-press callback all launch the same
 * ShowErrorLambda job.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.databinding.AddTransactionTemplateBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.ShowErrorLambda
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.TemplateListLoader
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.TemplateSelectionLauncher
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.TransactionTemplateListViewModel
import de.talrato.c24.payment.transactiontemplate.list.adapter.TemplateAdapterListener
import de.talrato.c24.payment.transactiontemplate.list.adapter.TransactionTemplateAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MoneyTransferTemplateListFragment :
    MoneyTransferBaseFragment<BaseViewModel, ViewBinding>(R.layout.fragment_transaction_template_list) {

    override var closeKeyboardOnDestroy: Boolean = false

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created lazily on first
     * access and survives configuration changes.
     */
    override val viewModel: TransactionTemplateListViewModel by viewModel()

    /**
     * Row taps arrive here with the template uuid. The sender account comes from the shared
     * transfer data and is null when there is no transferViewModel.
     */
    private val adapterListener: TemplateAdapterListener = object : TemplateAdapterListener {
        override fun onTemplateSelected(uuid: String) {
            // launchSingleJob is a member extension of the view model, so it needs the view model as receiver
            with(viewModel) {
                viewModelScope.launchSingleJob(
                    block = TemplateSelectionLauncher(
                        viewModel,
                        transferViewModel?.transferData?.senderAccountData,
                        uuid
                    )
                )
            }
        }
    }

    private val adapter: TransactionTemplateAdapter by viewWithInitialiser {
        // The adapter is handed the listener above. That is how template selection reaches the
        // view model.
        TransactionTemplateAdapter(adapterListener)
    }

    fun observeViewModelStreams(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransactionTemplateListViewModel,
        binding: AddTransactionTemplateBinding
    ) {
        // This calls super explicitly because this class's own observeCoreData override forwards
        // back to this method. An unqualified call would recurse without end.
        super.observeCoreData(viewLifecycleOwner, viewModel, binding)

        // A null list is ignored. A non-null list is converted to adapter items by the view
        // model's data manager before it is submitted.
        viewModel.result.observe(viewLifecycleOwner) { newList ->
            newList?.let { adapter.submitList(viewModel.transactionTemplateDataManager.toListItems(it)) }
        }

        viewModel.sendLabelLiveData.observe(viewLifecycleOwner) {
            // The loading overlay is shown while the emitted flag is true.
            binding.loadingOverlay.isVisible = it
        }

        // The repository's template stream emits a Boolean, and that Boolean directly drives the
        // swipe-refresh spinner.
        viewModel.transactionTemplateRepository.observeTemplates().observe(viewLifecycleOwner) { isNetworkRefreshing ->
            binding.swipeToRefresh.isRefreshing = isNetworkRefreshing
        }

        viewModel.headerTitleLiveData.observe(viewLifecycleOwner) {
            binding.customToolbar.setTitle(it)
        }

        viewModel.selectedAccountLiveData.observe(viewLifecycleOwner) { data ->
            data.consume { transferViewModel?.setTransferData(senderAccountData = it) }
        }

        viewModel.transferDetailsLiveData.observe(viewLifecycleOwner) { data ->
            data.consume { transferViewModel?.setTransferData(receiverAccountData = it) }
        }
    }

    override fun observeCoreData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        binding: ViewBinding
    ) {
        // Both casts throw ClassCastException if the base passes another view model or binding
        // type.
        observeViewModelStreams(
            viewLifecycleOwner,
            viewModel as TransactionTemplateListViewModel,
            binding as AddTransactionTemplateBinding
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // The base binding takes the money transfer graph's shared transfer view model first, then registers this
        // screen's observers through observeCoreData.
        bindViewModel(viewLifecycleOwner, viewModel as MoneyTransferBaseViewModel, binding)
    }

    /**
     * The dataViewModel parameter is not used here. Only error events are observed.
     */
    override fun bindViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        dataViewModel: MoneyTransferViewModel,
        binding: ViewBinding
    ) {
        (viewModel as TransactionTemplateListViewModel).errorLiveData.observe(viewLifecycleOwner) { loadingEvent ->
            if (!loadingEvent.consumed) {
                // The event is marked consumed before the snackbar is shown. An event that is
                // re-delivered, for example to a new view lifecycle, is then skipped instead of
                // shown twice.
                loadingEvent.consumed = true
                loadingEvent.value?.let { showSnackbar(it) }
            }
        }
    }

    override fun bindView(view: View): ViewBinding = AddTransactionTemplateBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as AddTransactionTemplateBinding).apply {
            customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                // Back is routed to the same handling as close.
                override fun onBackClicked() = onCloseClicked()

                override fun onCloseClicked() {
                    with(viewModel) {
                        // Closing launches ShowErrorLambda as a single job on the view model
                        // scope.
                        viewModelScope.launchSingleJob(block = ShowErrorLambda(viewModel))
                    }
                }

                override fun onSearchClicked() = Unit

                override fun onInfoCLicked() = Unit
            })
            // The system back press takes the same path as the toolbar's close and back buttons.
            addBackPressCallback {
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = ShowErrorLambda(viewModel))
                }
            }
            // Top, right and bottom insets are applied as padding, but the left inset is not.
            root.applyInsetPaddings(applyTopPadding = true, applyRightPadding = true, applyBottomPadding = true)
            swipeToRefresh.setColorSchemeResources(R.color.primary_blue_alpha_10)
            swipeToRefresh.setOnRefreshListener {
                // A refresh reuses the same TemplateListLoader as the initial load. It runs in the
                // view model scope, so it outlives the view.
                viewModel.viewModelScope.launch(block = TemplateListLoader(viewModel))
            }
            swipeToRefresh.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(requireContext(), R.color.backgroundBox)
            )
            // The FAB navigates to the template details screen only when a transfer view model is
            // present. Otherwise a tap does nothing.
            addFab.setOnClickListener { transferViewModel?.let { viewModel.paymentNavigationDelegate.navigateToMoneyTransferTemplateDetails() } }
            transactionTemplateRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The fragment qualifier is needed because inside apply the bare name adapter
                // refers to the RecyclerView's own property.
                adapter = this@MoneyTransferTemplateListFragment.adapter
            }
            // The first load starts last, after the recycler view already has its layout manager
            // and adapter.
            viewModel.viewModelScope.launch(block = TemplateListLoader(viewModel))
        }
    }
}
