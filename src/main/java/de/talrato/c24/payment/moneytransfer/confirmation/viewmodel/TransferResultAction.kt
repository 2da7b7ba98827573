/*
 * Turns the outcome of a sent transfer into values on the confirmation view model's observable
 * fields. After a short pause, it updates the header and fetches the account plan, then branches
 * on the transfer type. Money transfers branch further on whether an instant payment was requested
 * and on its status. The success paths set a title, fire loadingEvent and set successEvent to
 * true, while the pending and failure paths clear the title and set successEvent to false.
 */
package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus
import kotlinx.coroutines.delay

class TransferResultAction(
    private val viewModel: MoneyTransferConfirmationViewModel,
    private val transferData: MoneyTransferData
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor, as the confirmation screen calls it; the completion is not used. */
    constructor(
        viewModel: MoneyTransferConfirmationViewModel,
        transferData: MoneyTransferData,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(viewModel, transferData)

    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        delay(100)
        viewModel.updateHeaderTitle(transferData.transferType)
        // The account plan is fetched before any result field is set, and its return value is not
        // used here.
        viewModel.accountPlanRepository.getAccountPlan()
        when (transferData.transferType) {
            TransferType.PlannedTransaction -> {
                viewModel.navigationEvent.value = viewModel.app.getString(R.string.planned_transactions_confirmation_success_message)
                viewModel.loadingEvent.value = ConsumableValue(Unit)
                viewModel.successEvent.value = true
            }
            TransferType.MoneyTransfer -> {
                val receiver = transferData.receiverAccountData
                // A receiver whose bank name is exactly "C24 Bank" always takes the plain success
                // path, even when instant payment is checked. A null receiver does not count as
                // that bank.
                val isC24Bank = receiver?.bankName == "C24 Bank"
                val instantData = transferData.instantPaymentData
                if (instantData != null && instantData.isChecked && !isC24Bank) {
                    when (instantData.status) {
                        InstantPaymentStatus.FINALIZED -> {
                            viewModel.navigationEvent.value =
                                viewModel.app.getString(R.string.instant_payment_smart_account_success_title)
                            // errorEvent carries the body text on success as well as on failure.
                            // Here it is filled with the receiver name first and the formatted
                            // amount second.
                            viewModel.errorEvent.value =
                                viewModel.app.getString(
                                    R.string.instant_payment_smart_account_success_message,
                                    receiver?.accountName,
                                    transferData.amount.formatCurrency()
                                )
                            viewModel.loadingEvent.value = ConsumableValue(Unit)
                            viewModel.successEvent.value = true
                        }

                        InstantPaymentStatus.PENDING -> {
                            viewModel.navigationEvent.value = null
                            viewModel.errorEvent.value =
                                viewModel.app.getString(R.string.instant_payment_pending_message)
                            // The pending path fires pocketEvent instead of loadingEvent and also
                            // replaces the button label.
                            viewModel.pocketEvent.value = ConsumableValue(Unit)
                            viewModel.buttonTextLiveData.value =viewModel.app.getString(R.string.back_to_start_page)
                            viewModel.successEvent.value = false
                        }

                        else -> {
                            // Only the failure path fires clickEvent, and it sends no
                            // loadingEvent.
                            viewModel.clickEvent.value = ConsumableValue(Unit)
                            viewModel.navigationEvent.value = null
                            // Covers every status other than FINALIZED and PENDING; with a null
                            // receiver, the bank name is formatted as the text "null".
                            viewModel.errorEvent.value = viewModel.app.getString(
                                R.string.instant_payment_failure_message,
                                receiver?.bankName
                            )
                            viewModel.successEvent.value = false
                        }
                    }
                } else {
                    viewModel.navigationEvent.value = viewModel.app.getString(R.string.money_transfer_confirmation_success_title)
                    // The plain success message takes the amount first and the receiver name
                    // second, the reverse of the instant success message.
                    viewModel.errorEvent.value = viewModel.app.getString(
                        R.string.money_transfer_confirmation_success_message,
                        transferData.amount.formatCurrency(),
                        receiver?.accountName
                    )
                    viewModel.loadingEvent.value = ConsumableValue(Unit)
                    viewModel.successEvent.value = true
                }
            }
            TransferType.ScheduledCreditTransfer -> {
                viewModel.navigationEvent.value = viewModel.app.getString(R.string.scheduled_money_transfer_confirmation_success_message)
                viewModel.loadingEvent.value = ConsumableValue(Unit)
                viewModel.successEvent.value = true
            }

            // A null transfer type leaves every result field unchanged, although the header and
            // account plan have already been handled.
            null->{}
        }
    }
}
