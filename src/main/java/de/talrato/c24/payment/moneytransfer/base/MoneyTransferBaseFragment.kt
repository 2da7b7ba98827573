/*
 * Links each money transfer screen's own view model to one MoneyTransferViewModel that is scoped
 * to the money transfer navigation graph. The base page calls observeViewModelData, which goes to
 * the typed bindViewModel and then to the untyped one. The untyped one waits for navigationGraph
 * to emit true, fetches and restores the shared view model once, and then calls the
 * bindTransferViewModel hooks. One-shot events from the screen view model (balance, amount, note,
 * accounts, instant payment data) are copied into the shared transfer data. onCreate keeps the
 * saved bundle for that first lookup, and onSaveInstanceState writes the shared transfer data back
 * into the bundle.
 */
package de.talrato.c24.payment.moneytransfer.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Subclasses must pick a VM that is a MoneyTransferBaseViewModel at runtime, because the toolbar,
 * back press and bindViewModel paths cast to it and throw ClassCastException otherwise.
 */
abstract class MoneyTransferBaseFragment<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutRes: Int) :
    BasePageFragment<VM, B>(layoutRes) {

    /**
     * Resolved lazily from Koin on first use, which here is only the error path in bindViewModel.
     */
    private val crashReporter by inject<CrashReporter>()

    /**
     * Stays null until navigationGraph first emits true and the lookup succeeds. Every forwarding
     * observer uses a safe call, so values sent before then reach nothing.
     */
    var transferViewModel: MoneyTransferViewModel? = null
    /**
     * Kept from onCreate so the shared view model can be restored from it when first fetched,
     * which may be well after onCreate.
     */
    var savedState: Bundle? = null

    /**
     * Registers every observer against viewLifecycleOwner. The two view-data hooks run last, after
     * the forwarding observers are set up.
     */
    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        binding: ViewBinding
    ) {
        viewModel.navigationGraph.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    // The null check limits the fetch and restore to once per fragment instance.
                    // Each later true emission still reseeds the screen view model and calls
                    // bindTransferViewModel again.
                    if (transferViewModel == null) {
                        // The transfer view model is shared across the money transfer navigation graph
                        transferViewModel = koinViewModel<MoneyTransferViewModel>(
                            ownerProducer = {
                                findNavController().getBackStackEntry(R.id.nav_graph_money_transfer)
                            }
                        ).value
                            .also { moneyTransferDataViewModel ->
                                moneyTransferDataViewModel.onRestoreInstanceState(savedState)
                            }
                    }

                    // Seeds the screen view model from the shared data before the hooks run. If
                    // transferData is null, both the transfer type and validationState become
                    // null.
                    transferViewModel?.let { moneyTransferDataViewModel ->
                        viewModel.setTransferType(moneyTransferDataViewModel.transferData?.transferType)
                        viewModel.validationState = moneyTransferDataViewModel.transferData?.instantPaymentData

                        bindTransferViewModel(
                            viewLifecycleOwner,
                            viewModel,
                            moneyTransferDataViewModel,
                            binding
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as getBackStackEntry failing when the graph is not on the
                // back stack, is logged and swallowed. If it came from the lookup,
                // transferViewModel stays null.
                crashReporter.logWithDefaults("Exception occurred while retrieving MoneyTransferDataViewModel in MoneyTransferBaseFragment")
            }
        }

        // Unlike the observers below, this one has no consumed flag, so it forwards every
        // emission, including ones redelivered to a new view.
        viewModel.transferTypeLiveData.observe(
            viewLifecycleOwner
        ) { transferType ->
            transferViewModel?.setTransferDetails(transferType = transferType)
        }

        viewModel.resolvedAccountLiveData.observe(
            viewLifecycleOwner
        ) { balanceInfo ->
            if (!balanceInfo.consumed) {
                balanceInfo.consumed = true
                val balance = balanceInfo.value
                // Skips setTransferDetails when the resolved balance equals the stored
                // balanceInfo.
                if (balance != transferViewModel?.transferData?.balanceInfo)
                    transferViewModel?.setTransferDetails(balanceInfo = balance)
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                val amount = it.value
                // The amount is forwarded without comparing it to the stored data, unlike balance,
                // accounts and instant payment data.
                transferViewModel?.setTransferDetails(amount = amount)
            }
        }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner
        ) { error ->
            if (!error.consumed) {
                error.consumed = true
                val note = error.value
                // The error event's value is stored in the transfer details as the note.
                transferViewModel?.setTransferDetails(note = note)
            }
        }

        viewModel.accountsLiveData.observe(
            viewLifecycleOwner
        ) { accounts ->
            if (!accounts.consumed) {
                accounts.consumed = true
                val accountList = accounts.value
                // The account list goes through setTransferData rather than setTransferDetails and
                // is written only when it differs from senderAccountList.
                if (accountList != transferViewModel?.transferData?.senderAccountList) {
                    transferViewModel?.setTransferData(accountList)
                }
            }
        }

        viewModel.validationStateLiveData.observe(viewLifecycleOwner) { validationState ->
            if (!validationState.consumed) {
                validationState.consumed = true
                val instantPaymentData = validationState.value
                if (transferViewModel?.transferData?.instantPaymentData != instantPaymentData) {
                    transferViewModel?.setTransferDetails(instantPaymentData = instantPaymentData)
                }
            }
        }

        // The subclass hooks run after the base observers are registered; both are no-ops by
        // default.
        observeViewData(viewLifecycleOwner, viewModel, binding)
        observeCoreData(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Called on each true navigationGraph emission once transferViewModel exists. An override that
     * does not call super skips all three hooks.
     */
    open fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        moneyTransferViewModel: MoneyTransferViewModel,
        binding: ViewBinding
    ) {
        // Screens name this hook differently; each name is called here in turn.
        observeDataLiveData(viewLifecycleOwner, viewModel, moneyTransferViewModel, binding)
        bindViewModelData(viewLifecycleOwner, viewModel, moneyTransferViewModel, binding)
        // Because of generic erasure, these casts are not checked here; a wrong VM or B only fails
        // where the typed hook uses the value.
        @Suppress("UNCHECKED_CAST")
        bindTransferViewModel(viewLifecycleOwner, viewModel as VM, moneyTransferViewModel, binding as B)
    }

    /** The same hook typed with this screen's view model and binding. */
    open fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        moneyTransferViewModel: MoneyTransferViewModel,
        binding: B
    ) {
        observeDataViewModel(viewLifecycleOwner, viewModel, moneyTransferViewModel, binding)
    }

    /**
     * These are default no-op hooks; a screen overrides whichever one matches the types it wants.
     */
    open fun observeDataViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        dataViewModel: MoneyTransferViewModel,
        binding: B
    ) = Unit

    open fun observeDataLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        dataViewModel: MoneyTransferViewModel,
        viewBinding: ViewBinding
    ) = Unit

    open fun bindViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        dataViewModel: MoneyTransferViewModel,
        binding: ViewBinding
    ) = Unit

    /** Binds this screen's own view model; the typed form of bindViewModel. */
    open fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        // The explicit casts select the untyped overload, which holds the logic. Without them the
        // call would resolve to this method and recurse.
        bindViewModel(viewLifecycleOwner, viewModel as MoneyTransferBaseViewModel, binding as ViewBinding)
    }

    open fun observeViewData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        viewBinding: ViewBinding
    ) = Unit

    open fun observeCoreData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        binding: ViewBinding
    ) = Unit

    override fun initUI(binding: B) {
        // The toolbar is optional. A layout without customToolbar gets only the system back
        // handler below.
        binding.root.findViewById<C24ToolbarView>(R.id.customToolbar)?.setClosingCallback(object :
            C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                KeyboardUtils.hideSoftInputFromFragment(requireActivity())
                val moneyTransferBaseViewModel = (viewModel as MoneyTransferBaseViewModel)
                moneyTransferBaseViewModel.refreshAndNavigate()
            }

            override fun onSearchClicked() {
                // Not supported
            }

            override fun onInfoCLicked() {
                // Not supported
            }

            override fun onCloseClicked() {
                val moneyTransferBaseViewModel = (viewModel as MoneyTransferBaseViewModel)

                // onContinue runs before the dialog opens, whatever the user then picks. Leaving
                // happens only through the dialog's backPressCallback.
                moneyTransferBaseViewModel.onContinue()
                KeyboardUtils.hideSoftInputFromFragment(requireActivity())

                openBackPressDialog(
                    DialogData(
                        title = getString(R.string.money_transfer_cancel_title),
                        message = getString(R.string.money_transfer_cancel_message),
                        positiveButton = getString(R.string.yes),
                        negativeButton = getString(R.string.not_now)
                    ),
                    backPressCallback = {
                        (viewModel as MoneyTransferBaseViewModel).navigateToMoneyTransferGraph()
                    },
                )
            }
        })

        // System back calls refreshAndNavigate like the toolbar back arrow, but without hiding the
        // keyboard.
        addBackPressCallback {
            val moneyTransferBaseViewModel = (viewModel as MoneyTransferBaseViewModel)
            moneyTransferBaseViewModel.refreshAndNavigate()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: B
    ) {
        // The base page's hook enters here, which starts the chain through the typed bindViewModel
        // to the untyped one.
        bindViewModel(viewLifecycleOwner, viewModel, binding)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is kept after super so the later lookup can restore from it. Marking the
        // method final stops subclasses from skipping this step.
        savedState = savedInstanceState
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only once the shared view model has been fetched. The value stored under
        // MoneyTransferData is transferData, which may be null.
        transferViewModel?.let { viewModel ->
            outState.putParcelable("MoneyTransferData", viewModel.transferData)
        }
    }
}
