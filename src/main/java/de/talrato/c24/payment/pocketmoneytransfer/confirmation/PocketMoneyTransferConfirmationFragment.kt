/*
 * Shows the closing screen of a pocket money transfer, built from the shared transfer data held by
 * the parent transfer view model. The transferState observer picks a title and a message by
 * transfer action (planned, scheduled or any other) and by direction (deposit or withdrawal). It
 * writes them into the confirmation view model's result, success and error live data.
 * observeViewModelData then binds those values, plus the loading flag, to the views. initUI wires
 * the next button, the back press and the restart link, and sends a screen-view tracking event
 * that matches the action.
 */
package de.talrato.c24.payment.pocketmoneytransfer.confirmation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceWhitespaceWithNbsp
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.ConfirmationBinding
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferBaseFragment
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel.ConfirmationViewModel
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel.restartTransfer
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel.trackSuccessAndNavigate
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketMoneyTransferConfirmationFragment :
    PocketMoneyTransferBaseFragment<ConfirmationViewModel, ConfirmationBinding>(R.layout.fragment_transfer_confirmation) {

    /**
     * Resolved through Koin's viewModel delegate, so it is created lazily on first access and
     * scoped to this fragment.
     */
    override val viewModel: ConfirmationViewModel by viewModel()

    override fun bindView(view: View): ConfirmationBinding = ConfirmationBinding.bind(view)

    override fun initUI(binding: ConfirmationBinding) {
        binding.root.applyInsetMargins(applyRightMargin = true, applyBottomMargin = true, applyLeftMargin = true)

        binding.customToolbar.setClosingXVisible(false)

        // The next button and the back press below run the same block, so leaving the screen
        // either way tracks success and navigates with the current transfer data, which is null
        // when transferViewModel is absent.
        binding.nextButton.setOnClickListener {
            viewModel.launchSingleJob(
                block = { viewModel.trackSuccessAndNavigate(transferViewModel?.transferData) }
            )
        }

        // Back press is intercepted rather than simply popping the screen, so it ends the flow
        // exactly like the next button.
        addBackPressCallback {
            viewModel.launchSingleJob(
                block = { viewModel.trackSuccessAndNavigate(transferViewModel?.transferData) }
            )
        }

        val linkText = binding.textLink
        linkText.visibility = View.VISIBLE
        linkText.setOnClickListener {
            // The previous transfer data is handed to the restart before the shared state is reset
            val data = transferViewModel?.transferData
            // Reassigning the property does not touch the local val, so restartTransfer still
            // receives the old object while the shared view model starts over from an empty
            // PocketMoneyTransferData with refreshed settings.
            transferViewModel?.transferData = PocketMoneyTransferData()
            transferViewModel?.updateTransferSettings()
            viewModel.launchSingleJob(
                block = { viewModel.restartTransfer(data) }
            )
        }

        // Tracking fires only when both values are set. For example, MoneyTransfer with Withdrawal
        // sends nothing and MoneyTransfer with Deposit sends createPocketPayInSuccess.
        // ScheduledCreditTransfer or PlannedTransaction send their event whatever the direction.
        val transferType = transferViewModel?.transferData?.pocketTransferType
        val transferAction = transferViewModel?.transferData?.transferType
        if (transferType != null && transferAction != null) {
            when (transferAction) {
                TransferType.MoneyTransfer -> {
                    if (transferType == PocketMoneyTransferType.Deposit) {
                        trackScreenView(viewModel.tracker, "createPocketPayInSuccess")
                    }
                }

                TransferType.ScheduledCreditTransfer -> trackScreenView(
                    viewModel.tracker,
                    "createPocketPayInWithExecutionDateSuccess"
                )

                TransferType.PlannedTransaction -> trackScreenView(
                    viewModel.tracker,
                    "createPocketPayInStandingOrderSuccess"
                )

                else -> {}
            }
        }
    }

    override fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConfirmationViewModel,
        dataViewModel: PocketMoneyTransferViewModel,
        binding: ConfirmationBinding
    ) {
        // Runs on every emission of transferState, and again after the view is recreated. Each
        // matching branch fills the confirmation view model's live data, which
        // observeViewModelData renders.
        dataViewModel.transferState.observe(viewLifecycleOwner) { data ->
            val transferAction = data.transferType
            val resultLiveData = viewModel.result
            val successLiveData = viewModel.success
            val errorLiveData = viewModel.error
            viewModel.run {
                val type = data.pocketTransferType
                // There are three branches. In the planned and scheduled branches, the title and
                // success are set for any direction, and a type other than Deposit or Withdrawal
                // yields an empty message. In the final branch, such a type sets nothing at all.
                if (transferAction == TransferType.PlannedTransaction) {
                    resultLiveData.value = app.getString(R.string.planned_transactions_confirmation_success_title)
                    successLiveData.value = ConsumableValue(Unit)

                    // The frequency value is a string resource id. It goes through getString to
                    // fill the template's first placeholder, ahead of the amount and the two
                    // names.
                    val pocketPlannedTransactionSettingsTitle: Int =
                        data.plannedTransactionSettingsData.frequency.value

                    // Deposit and Withdrawal share one template and differ only in name order. For
                    // a deposit the counterpart account name comes before the pocket name, and for
                    // a withdrawal the pocket name comes first.
                    errorLiveData.value = when (type) {
                        PocketMoneyTransferType.Deposit -> {
                            app.getString(
                                R.string.pocket_money_transfer_confirmation_planned_text,
                                app.getString(pocketPlannedTransactionSettingsTitle),
                                data.transferAmount.formatCurrency(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp()
                            )
                        }

                        PocketMoneyTransferType.Withdrawal -> {
                            app.getString(
                                R.string.pocket_money_transfer_confirmation_planned_text,
                                app.getString(pocketPlannedTransactionSettingsTitle),
                                data.transferAmount.formatCurrency(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp()
                            )
                        }

                        else -> ""
                    }
                } else if (transferAction == TransferType.ScheduledCreditTransfer) {
                    resultLiveData.value =
                        app.getString(R.string.scheduled_money_transfer_confirmation_success_title)
                    successLiveData.value = ConsumableValue(Unit)

                    // Uses the same name-swapping pattern as the planned branch, but this template
                    // has no frequency, so the amount is the first argument.
                    errorLiveData.value = when (type) {
                        PocketMoneyTransferType.Deposit ->
                            app.getString(
                                R.string.pocket_money_transfer_confirmation_scheduled_transfer_text,
                                data.transferAmount.formatCurrency(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp()
                            )

                        PocketMoneyTransferType.Withdrawal ->
                            app.getString(
                                R.string.pocket_money_transfer_confirmation_scheduled_transfer_text,
                                data.transferAmount.formatCurrency(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp()
                            )

                        else -> ""
                    }
                } else {
                    // Covers MoneyTransfer and any other action. Here the title depends on
                    // direction, so each case sets its own title, success and message.
                    when (type) {
                        PocketMoneyTransferType.Deposit -> {
                            resultLiveData.value =
                                app.getString(R.string.pocket_money_transfer_confirmation_deposit_title)
                            successLiveData.value = ConsumableValue(Unit)
                            // Deposit and withdrawal use separate templates. The argument order
                            // still puts the counterpart account first for a deposit and the
                            // pocket first for a withdrawal.
                            errorLiveData.value = app.getString(
                                R.string.pocket_money_transfer_confirmation_deposit_text,
                                data.transferAmount.formatCurrency(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp()
                            )
                        }

                        PocketMoneyTransferType.Withdrawal -> {
                            resultLiveData.value =
                                app.getString(R.string.pocket_money_transfer_confirmation_withdrawal_title)
                            successLiveData.value = ConsumableValue(Unit)
                            errorLiveData.value = app.getString(
                                R.string.pocket_money_transfer_confirmation_withdrawal_text,
                                data.transferAmount.formatCurrency(),
                                data.transactionPocket?.name?.replaceWhitespaceWithNbsp(),
                                data.transactionCounterpart?.accountName?.replaceWhitespaceWithNbsp()
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConfirmationViewModel,
        binding: ConfirmationBinding
    ) {
        // The base observers are attached first, then this screen's bindings are added on top.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // The error live data carries the composed confirmation message, so its text is rendered
        // as HTML rather than shown as a failure.
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            binding.confirmationMessage.setHtmlText(errorMessage)
        }

        // The result live data holds the title chosen by transfer action and direction.
        viewModel.result.observe(viewLifecycleOwner) { data ->
            binding.subTitleText.text = data
        }

        // The ConsumableValue payload is ignored. Any emission shows the confirmation icon and
        // hides the failure icon, and INVISIBLE keeps the failure icon's layout space.
        viewModel.success.observe(viewLifecycleOwner) { successValue ->
            binding.confirmationIcon.visibility = View.VISIBLE
            binding.failureIcon.visibility = View.INVISIBLE
        }

        // A null loading value counts as not loading. GONE removes the overlay from layout
        // entirely.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingOverLay.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
    }
}
