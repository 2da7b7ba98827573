/*
 * Shows the legacy account selection as a bottom sheet dialog whose list, titles and loading
 * overlay are driven by AccountSelectionViewModel. When the view model's navigationGraph reports a
 * new payment, the fragment attaches to the MoneyTransferDataViewModel shared across the money
 * transfer graph. It then seeds the local view model from that shared transfer data and re-filters
 * the accounts on each transfer data update. Selections made in the local view model flow back
 * through mutableTransferState into the shared view model. The shared transfer data is saved into
 * the instance state bundle and restored from the bundle kept in onCreate.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy

import de.talrato.c24.base.crashreporting.logWithDefaults
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.payment.databinding.AccountListBinding
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.adapter.MoneyTransferAccountSelectionAdapter
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel.AccountSelectionViewModel
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel.FilterAccountsCoroutine
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel as MoneyTransferDataViewModel

class MoneyTransferAccountSelectionBottomSheetLegacyFragment :
    BaseDialogFragment<AccountSelectionViewModel, AccountListBinding>(
        R.layout.money_transfer_account_selection_bottom_sheet
    ) {

    override val viewModel by viewModel<AccountSelectionViewModel>()
    private val crashReporter by inject<CrashReporter>()
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    /**
     * Stays null until navigationGraph first emits true; every use is null-safe, so state changes
     * before then are not forwarded anywhere.
     */
    private var transferViewModel: MoneyTransferDataViewModel? = null
    private val adapterList by viewWithInitialiser {
        MoneyTransferAccountSelectionAdapter(
            imageLoader = imageLoader,
            clickListener = AccountSelectionClickListener(this@MoneyTransferAccountSelectionBottomSheetLegacyFragment)
        )
    }
    /**
     * Kept from onCreate because the shared view model is created later, inside an observer, and
     * is restored from this bundle at that point.
     */
    private var savedBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedBundle = savedInstanceState
    }

    override fun bindView(view: View): AccountListBinding {
        return AccountListBinding.bind(view)
    }

    override fun initUI(binding: AccountListBinding) {
        binding.apply {
            accountListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            accountListRecyclerView.adapter = adapterList
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AccountSelectionViewModel,
        binding: AccountListBinding
    ) {

        viewModel.navigationGraph.observe(lifecycleOwner) { isNewPayment ->
            try {
                if (isNewPayment) {
                    // The null check makes the lookup and the restore happen once per fragment
                    // instance, even if navigationGraph emits true again.
                    if (transferViewModel == null) {
                        // Shared with the other screens of the money transfer navigation graph
                        transferViewModel = viewModel<MoneyTransferDataViewModel>(
                            ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_money_transfer) }
                        ).value
                        transferViewModel?.onRestoreInstanceState(savedBundle)
                    }
                    transferViewModel?.let { viewModelData ->
                        viewModel.setTransferType(viewModelData.transferData?.transferType)
                        viewModel.validationState = viewModelData.transferData?.instantPaymentData
                        // Each transfer data emission starts a new FilterAccountsCoroutine with
                        // the sender list, the selected sender, the selected receiver and the
                        // receiver list; it uses plain launch, unlike the launchSingleJob used for
                        // taps.
                        viewModelData.transferDataLiveData.observe(lifecycleOwner) { data ->
                            viewModel.viewModelScope.launch(
                                block = FilterAccountsCoroutine(
                                    viewModel = viewModel,
                                    accountItems = data.senderAccountList,
                                    selectedAccount = data.senderAccountData,
                                    selectedPocket = data.receiverAccountData,
                                    pocketItems = data.receiverAccountList
                                )
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception, such as getBackStackEntry failing when nav_graph_money_transfer
                // is not on the back stack, is logged, and the screen continues without a shared
                // view model.
                crashReporter.logWithDefaults("Exception occurred while retrieving MoneyTransferDataViewModel in MoneyTransferBaseFragment")
            }
        }

        viewModel.toolbarTitle.observe(lifecycleOwner) { titleId ->
            binding.title.setText(titleId)
        }

        viewModel.title.observe(lifecycleOwner) { titleId ->
            binding.subTitle.setText(titleId)
        }

        viewModel.subtitle.observe(lifecycleOwner) {
            // The subtitle LiveData carries the adapter's item list, not text.
            adapterList.submitList(it)
        }

        // Writes the selected sender, receiver and balance info back to the shared view model,
        // which is scoped to the money transfer graph.
        viewModel.mutableTransferState.observe(lifecycleOwner) { transferState ->
            transferViewModel?.setTransferData(
                senderAccountData = transferState.senderAccountData,
                receiverAccountData = transferState.receiverAccountData
            )
            transferViewModel?.setTransferDetails(balanceInfo = transferState.balanceInfo)
        }

        // True shows the progress overlay over the list; false hides it.
        viewModel.sendLabelLiveData.observe(lifecycleOwner) { isLoading ->
            binding.progressBarOverlay.isVisible = isLoading
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }

    /**
     * Stores the shared transfer data under MoneyTransferData; after re-creation Android passes
     * this bundle to onCreate, where savedBundle keeps it for onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        transferViewModel?.let { viewModel ->
            outState.putParcelable("MoneyTransferData", viewModel.transferData)
        }
    }

}
