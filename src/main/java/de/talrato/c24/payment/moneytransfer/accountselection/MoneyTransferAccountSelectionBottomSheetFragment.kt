/*
 * Shows the account selection bottom sheet of a money transfer and keeps it in step with the
 * transfer flow's shared MoneyTransferViewModel. Once the selection view model's navigationGraph
 * emits true, the fragment fetches the view model scoped to the money transfer navigation graph
 * and restores it from the bundle kept in onCreate. It then feeds that view model's transfer type,
 * instant payment data and account lists into the selection view model. Selections coming back
 * through resultLiveData are written into the shared view model, whose transfer data
 * onSaveInstanceState saves again.
 */
package de.talrato.c24.payment.moneytransfer.accountselection

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.commonUiCompose.base.BaseBottomSheetFragment
import de.talrato.c24.payment.accountselection.screen.accountSelectionBottomSheet
import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.FilterAccountsLambda
import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionViewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferAccountSelectionBottomSheetFragment :
    BaseBottomSheetFragment<MoneyTransferAccountSelectionViewModel>() {

    /**
     * Null until navigationGraph first emits true and the lookup succeeds; every use goes through
     * a safe call, so until then the result observer and state saving do nothing.
     */
    private var transferViewModel: MoneyTransferViewModel? = null
    private var savedState: Bundle? = null

    override val viewModel: MoneyTransferAccountSelectionViewModel by viewModel()

    private val crashUtils: CrashReporter by inject()

    override fun onViewModelReady(lifecycleOwner: LifecycleOwner, viewModel: MoneyTransferAccountSelectionViewModel) {
        viewModel
            .apply {
                navigationGraph.observe(
                    lifecycleOwner,
                    Observer<Boolean> {
                        // getBackStackEntry throws IllegalArgumentException when the money
                        // transfer graph is not on the back stack; the exception is only logged,
                        // transferViewModel stays null, and a later true emission tries again.
                        try {
                            if (it) {
                                // The null check makes the lookup and the restore from savedState
                                // run once per fragment instance.
                                if (transferViewModel == null) {
                                    // Shared instance scoped to the money transfer navigation graph
                                    transferViewModel = this@MoneyTransferAccountSelectionBottomSheetFragment
                                        .viewModel<MoneyTransferViewModel>(
                                            ownerProducer = {
                                                findNavController().getBackStackEntry(R.id.nav_graph_money_transfer)
                                            }
                                        ).value
                                    transferViewModel?.onRestoreInstanceState(savedState)
                                }

                                transferViewModel?.let {
                                    // These values are copied once per true emission; later
                                    // changes to the transfer data reach the selection view model
                                    // only through the observer below.
                                    setTransferType(it.transferData?.transferType)
                                    validationState = it.transferData?.instantPaymentData

                                    it.transferDataLiveData.observe(
                                        lifecycleOwner,
                                        Observer<MoneyTransferData> { data ->
                                            CoroutineUtils.launch(
                                                viewModelScope,
                                                null,
                                                null,
                                                FilterAccountsLambda(
                                                    this,
                                                    data.senderAccountList,
                                                    data.senderAccountData,
                                                    data.receiverAccountData,
                                                    data.receiverAccountList,
                                                    null
                                                ),
                                                3
                                            )
                                        }
                                    )
                                }
                            }
                        } catch (throwable: Exception) {
                            CrashLogHelper.logWithDefaults(
                                crashUtils,
                                "Exception occurred while " +
                                    "retrieving MoneyTransferDataViewModel in MoneyTransferBaseFragment"
                            )
                        }
                    }
                )

                resultLiveData.observe(
                    lifecycleOwner,
                    Observer<MoneyTransferData> {
                        // The chosen accounts and balance go back into the shared view model, so
                        // the rest of the transfer flow sees them; without a transfer view model
                        // the result is dropped.
                        transferViewModel?.setTransferData(
                            senderAccountData = it.senderAccountData,
                            receiverAccountData = it.receiverAccountData
                        )
                        transferViewModel?.setTransferDetails(
                            balanceInfo = it.balanceInfo
                        )
                    }
                )
            }
    }

    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            accountSelectionBottomSheet(
                uiStateFlow = viewModel.uiStateFlow,
                viewModel = viewModel
            )
        }
    }

    @Suppress("MagicNumber")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Built with the fragment's theme; the background colour is only applied when the dialog
        // already has a window.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.darkDialogBackground))
        )
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept because the shared view model is fetched later, in the navigationGraph observer,
        // which passes this bundle to onRestoreInstanceState; it is null on first creation.
        savedState = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        transferViewModel?.let {
            // Nothing is saved if the shared view model was never obtained.
            outState.putParcelable("MoneyTransferData", it.transferData)
        }
    }
}
