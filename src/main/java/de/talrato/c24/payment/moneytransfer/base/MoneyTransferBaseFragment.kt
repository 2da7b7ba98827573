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
import org.koin.androidx.viewmodel.ext.android.koinViewModel

abstract class MoneyTransferBaseFragment(@LayoutRes layoutRes: Int) :
    BasePageFragment<BaseViewModel, ViewBinding>(layoutRes) {

    private val crashReporter by inject<CrashReporter>()

    var transferViewModel: MoneyTransferViewModel? = null
    var savedState: Bundle? = null

    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        binding: ViewBinding
    ) {
        viewModel.navigationGraph.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    // The shared view model is fetched only once per fragment instance, when
                    // navigationGraph first emits true. It is scoped to the money transfer graph's
                    // back stack entry, and getBackStackEntry throws if that graph is not on the
                    // back stack; the catch below only logs that case.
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

                    // This runs on every true emission, so bindTransferViewModel can be called
                    // more than once for the same view and must tolerate repeated binding.
                    transferViewModel?.let { moneyTransferDataViewModel ->
                        viewModel.setTransferType(moneyTransferDataViewModel.transferData?.transferType)
                        // Seeds this screen's validation state from the shared transfer data, so
                        // each screen starts from the flow's current values.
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
                crashReporter.logWithDefaults("Exception occurred while retrieving MoneyTransferDataViewModel in MoneyTransferBaseFragment")
            }
        }

        // Until transferViewModel exists, the safe calls in these observers do nothing.
        viewModel.transferTypeLiveData.observe(
            viewLifecycleOwner
        ) { transferType ->
            transferViewModel?.setTransferDetails(transferType = transferType)
        }

        viewModel.resolvedAccountLiveData.observe(
            viewLifecycleOwner
        ) { balanceInfo ->
            if (!balanceInfo.consumed) {
                // Marking the event consumed stops it from being applied twice when LiveData
                // redelivers its last value to a new view lifecycle owner.
                balanceInfo.consumed = true
                val balance = balanceInfo.value
                // Only writes when the balance differs from the stored one, which avoids redundant
                // updates of the shared data.
                if (balance != transferViewModel?.transferData?.balanceInfo)
                    transferViewModel?.setTransferDetails(balanceInfo = balance)
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (!it.consumed) {
                it.consumed = true
                val amount = it.value
                transferViewModel?.setTransferDetails(amount = amount)
            }
        }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner
        ) { error ->
            if (!error.consumed) {
                error.consumed = true
                val note = error.value
                transferViewModel?.setTransferDetails(note = note)
            }
        }

        viewModel.accountsLiveData.observe(
            viewLifecycleOwner
        ) { accounts ->
            if (!accounts.consumed) {
                accounts.consumed = true
                val accountList = accounts.value
                // The list is compared by equality, so an equal list that arrives again does not
                // trigger setTransferData.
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
    }

    abstract fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        moneyTransferViewModel: MoneyTransferViewModel,
        binding: ViewBinding
    )

    override fun initUI(binding: ViewBinding) {
        binding.root.findViewById<C24ToolbarView>(R.id.customToolbar)?.setClosingCallback(object :
            C24ToolbarView.ToolbarListener {
            override fun onBackClicked() {
                KeyboardUtils.hideSoftInputFromFragment(requireActivity())
                // Assumes every subclass's view model is a MoneyTransferBaseViewModel; any other
                // type throws ClassCastException.
                val moneyTransferBaseViewModel = (getViewModel() as MoneyTransferBaseViewModel)
                moneyTransferBaseViewModel.refreshAndNavigate()
            }

            override fun onSearchClicked() {
                // Not supported
            }

            override fun onInfoCLicked() {
                // Not supported
            }

            override fun onCloseClicked() {
                val moneyTransferBaseViewModel = (getViewModel() as MoneyTransferBaseViewModel)

                // onContinue runs before the cancel dialog is shown, whatever the user then
                // chooses.
                moneyTransferBaseViewModel.onContinue()
                KeyboardUtils.hideSoftInputFromFragment(requireActivity())

                openBackPressDialog(
                    DialogData(
                        title = getString(R.string.money_transfer_cancel_title),
                        message = getString(R.string.money_transfer_cancel_message),
                        positiveButton = getString(R.string.yes),
                        negativeButton = getString(R.string.not_now)
                    ),
                    onPositiveCtaCallback = {
                        (getViewModel() as MoneyTransferBaseViewModel).navigateToMoneyTransferGraph()
                    },
                )
            }
        })

        addBackPressCallback {
            val moneyTransferBaseViewModel = (getViewModel() as MoneyTransferBaseViewModel)
            moneyTransferBaseViewModel.refreshAndNavigate()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        bindViewModel(viewLifecycleOwner, viewModel as MoneyTransferBaseViewModel, binding)
    }

    /**
     * This is final so subclasses cannot skip storing the bundle. It is applied to the shared view
     * model only when that model is first created in bindViewModel.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved if the shared view model was never obtained.
        transferViewModel?.let { viewModel ->
            outState.putParcelable("MoneyTransferData", viewModel.transferData)
        }
    }
}
