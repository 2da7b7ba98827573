/*
 * Runs the last screen of a money transfer, which shows whether the transfer succeeded and offers
 * the next steps. initUI wires the buttons and the back press to actions launched in the view
 * model's scope. observeDataLiveData reacts to each value of the shared transfer data by launching
 * TransferResultAction and, when showRating is false, SendTransferRequestAction.
 * bindViewModelObservers turns the view model's events into changes to the icons, buttons and
 * texts. The text link resets the shared transfer data and restarts the flow with the sender's
 * account number.
 */
package de.talrato.c24.payment.moneytransfer.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.ConfirmationBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.MoneyTransferConfirmationViewModel
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.NavigateToOverviewAction
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.SaveTransferAction
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.SendTransferRequestAction
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.TransferDoneAction
import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.TransferResultAction
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding is typed as plain ViewBinding in the base generics, so each override casts it back
 * to ConfirmationBinding, which is the only type bindView produces.
 */
class MoneyTransferConfirmationFragment : MoneyTransferBaseFragment<BaseViewModel, ViewBinding>(R.layout.fragment_transfer_confirmation) {

    override var closeKeyboardOnDestroy: Boolean = false

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    override val viewModel: MoneyTransferConfirmationViewModel by viewModel()

    override fun bindView(view: View): ViewBinding = ConfirmationBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        val binding = viewBinding as ConfirmationBinding
        super.initUI(binding)
        // The closing X stays hidden until clickEventView shows it again in
        // bindViewModelObservers.
        binding.customToolbar.setClosingXVisible(false)
        // Only the top, right and bottom insets are applied; the left margin is left as laid out.
        binding.constraintLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.nextButton.setOnClickListener {
            // Nothing happens while the fragment has no context. The transfer data may be null and
            // is passed on as it is.
            context?.let { context ->
                val moneyTransferData = transferViewModel?.transferData
                with(viewModel) {
                    viewModelScope.launchSingleJob(
                        block = TransferDoneAction(
                            moneyTransferViewModel = this,
                            context = context,
                            moneyTransferData = moneyTransferData,
                            continuation = null
                        )
                    )
                }
            }
        }

        binding.textLink.setDebouncedClickAction {
            // The sender account number is read here, before the reset below replaces transferData
            // with a fresh MoneyTransferData.
            val iban = transferViewModel?.transferData?.senderAccountData?.accountNumber

            // Start the new transfer with empty data
            transferViewModel?.let { dataViewModel ->
                val transferData = MoneyTransferData()
                // Removing this view's observers first means that setting the empty data below
                // does not reach the observer added in observeDataLiveData, if it was registered
                // with the same owner. Otherwise it would launch the result and send actions for
                // an empty transfer.
                dataViewModel.transferDataLiveData.removeObservers(viewLifecycleOwner)
                // Both the plain field and the LiveData get the same new instance, so readers of
                // either see the reset state.
                dataViewModel.transferData = transferData
                dataViewModel.transferDataLiveData.value = transferData
            }

            // The tracked event depends on the current transfer type. When no type is set yet,
            // nothing is tracked, but the flow still restarts.
            when (viewModel.transferTypeLiveData.value) {
                TransferType.MoneyTransfer -> trackMatomoEvent(
                    viewModel.tracker,
                    "createNewTransaction",
                    "click",
                    "buttonToTransaction"
                )
                TransferType.ScheduledCreditTransfer -> trackMatomoEvent(
                    viewModel.tracker,
                    "createNewScheduledTransfer",
                    "click",
                    "buttonToTransaction"
                )
                TransferType.PlannedTransaction -> trackMatomoEvent(
                    viewModel.tracker,
                    "createNewStandingOrder",
                    "click",
                    "buttonToStandingOrderFlow"
                )
                null -> {}
            }

            // The IBAN captured above may be null if no sender account was set.
            viewModel.paymentNavigationDelegate.restartMoneyTransferFlow(iban)
        }

        // Unlike the other actions, this one needs no context, so it runs even when the fragment
        // has none.
        binding.overviewButton.setOnClickListener {
            with(viewModel) {
                viewModelScope.launchSingleJob(
                    block = NavigateToOverviewAction(moneyTransferViewModel = this, continuation = null)
                )
            }
        }

        addBackPressCallback(
            onBackPressed = {
                context?.let { context ->
                    val moneyTransferData = transferViewModel?.transferData
                    // The transfer is saved only when giniUuid is set. Either way, navigation
                    // follows straight away, because the launched job is not awaited.
                    if (moneyTransferData?.giniUuid != null) {
                        with(viewModel) {
                            viewModelScope.launchSingleJob(
                                block = SaveTransferAction(
                                    moneyTransferViewModel = this,
                                    context = context,
                                    moneyTransferData = moneyTransferData,
                                    continuation = null
                                )
                            )
                        }
                    }
                    viewModel.navigateToMoneyTransferGraph()
                }
            }
        )
    }

    /**
     * Back presses run [onBackPressed] alone, without a confirmation dialog.
     */
    fun addBackPressCallback(onBackPressed: () -> Unit) {
        // Forwards to the base overload by its named parameter, so the base handles the press with
        // this callback only.
        addBackPressCallback(backPressCallback = onBackPressed)
    }

    override fun observeDataLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        dataViewModel: MoneyTransferViewModel,
        viewBinding: ViewBinding
    ) {
        // This cast, written as a statement, smart-casts the parameter for the rest of the method.
        // It throws ClassCastException for any other view model.
        viewModel as MoneyTransferConfirmationViewModel
        // LiveData hands its current value to an observer when it becomes active. So this block
        // runs for data set before the view existed, again after the view is recreated, and on
        // every later assignment.
        dataViewModel.transferDataLiveData.observe(viewLifecycleOwner) {
            // 3: default context and start
            CoroutineUtils.launch(
                viewModel.viewModelScope,
                null,
                null,
                TransferResultAction(
                    viewModel = viewModel,
                    transferData = it,
                    continuation = null
                ),
                3
            )
            // TransferResultAction is launched on every emission; the send request is added only
            // when no rating is shown.
            if (!viewModel.showRating) {
                with(viewModel) {
                    viewModelScope.launchSingleJob(
                        block = SendTransferRequestAction(
                            transferData = it,
                            viewModel = this,
                            continuation = null
                        )
                    )
                }
            }
        }
    }

    override fun observeViewData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        viewBinding: ViewBinding
    ) {
        // Both casts throw if the base passes a different view model or binding type.
        bindViewModelObservers(
            viewLifecycleOwner,
            viewModel as MoneyTransferConfirmationViewModel,
            viewBinding as ConfirmationBinding
        )
    }

    fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferConfirmationViewModel,
        binding: ConfirmationBinding
    ) {
        // The base observers are registered before this screen's own.
        super.observeViewData(viewLifecycleOwner, viewModel, binding)

        // Events are handled only once
        viewModel.resultEventView.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                // The flag is set before the work, so an event delivered again, for example to a
                // recreated view, is skipped.
                event.hasBeenHandled = true
                // The event content becomes the isChecked flag of the instant payment data. If
                // there is no instant payment data, copy is not called and setTransferDetails
                // receives null.
                val rating = event.content
                transferViewModel?.let { dataViewModel ->
                    val instantPaymentData =
                        dataViewModel.transferData?.instantPaymentData?.copy(isChecked = rating)
                    dataViewModel.setTransferDetails(instantPaymentData = instantPaymentData)
                }
            }
        }

        viewModel.pocketEventView.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // This marks the result as failed and shows the pending layout, but leaves the
                // buttons as they are.
                binding.confirmationIcon.visibility = View.INVISIBLE
                binding.failureIcon.visibility = View.VISIBLE
                binding.pendingLayout.visibility = View.VISIBLE
            }
        }

        viewModel.clickEventView.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // This marks the result as failed, swaps the next button for the overview button
                // with its description, and lets the user close the screen.
                binding.confirmationIcon.visibility = View.INVISIBLE
                binding.failureIcon.visibility = View.VISIBLE
                binding.nextButton.visibility = View.INVISIBLE
                binding.overviewButton.visibility = View.VISIBLE
                binding.overviewButtonDescription.visibility = View.VISIBLE
                binding.customToolbar.setClosingXVisible(true)
            }
        }

        // This has no handled-once guard, so every emission restores the success icon. It does not
        // undo the button, pending-layout or toolbar changes made by the events above.
        viewModel.loadingEventView.observe(viewLifecycleOwner) {
            binding.confirmationIcon.visibility = View.VISIBLE
            binding.failureIcon.visibility = View.INVISIBLE
        }

        viewModel.successEventView.observe(viewLifecycleOwner) {
            binding.textLink.apply {
                // GONE rather than INVISIBLE, so the hidden link takes no space in the layout.
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.navigationEventView.observe(viewLifecycleOwner) {
            binding.subTitleText.apply {
                text = it
                // A null or empty text hides the subtitle instead of leaving an empty line.
                isVisible = !it.isNullOrEmpty()
            }
        }

        viewModel.errorEventView.observe(viewLifecycleOwner) {
            // Each emission replaces the confirmation message.
            binding.confirmationMessage.setText(it)
        }

        with(binding) {
            viewModel.loadingOverlayLiveData.observe(viewLifecycleOwner) {
                loadingOverLay.isVisible = it
            }
        }
    }

    /**
     * The cast throws ClassCastException if viewModel is not a MoneyTransferBaseViewModel.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        // The base binds the shared transfer data first (it hands it to observeDataLiveData), then
        // this screen's observers through observeViewData.
        bindViewModel(viewLifecycleOwner, viewModel as MoneyTransferBaseViewModel, viewBinding)
    }
}
