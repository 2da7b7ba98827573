/*
 * Handles a tap on one overview row and routes to whatever edits that row. Rows edited on earlier
 * steps (receiver, amount, note) post true for back navigation and return to that step. Sender and
 * frequency open bottom sheets without posting it. Note and frequency also track a click event
 * first, with the category chosen by transfer type.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType

internal class NavigateOnFieldContinuation(
    private val viewModel: MoneyTransferOverviewViewModel,
    private val field: MoneyTransferOverviewItemType
) {
    fun invoke() {
        // Only a send label value of exactly true blocks the tap. Null or false lets it through.
        val isModificationBlocked = viewModel.sendLabelLiveData.value == true
        if (isModificationBlocked.not()) {
            when (field) {
                MoneyTransferOverviewItemType.Sender -> {
                    // The amount error is cleared before the sender picker opens, just as the
                    // Amount branch clears it before returning.
                    viewModel.clearAmountError()
                    viewModel.paymentNavigationDelegate
                        .navigateToMoneyTransferAccountSelectionBottomSheet(
                            type = MoneyTransferAccountSelectionType.Sender
                        )
                }

                MoneyTransferOverviewItemType.ExecutionDateInfo -> {
                    // no action for this item
                }

                // Editing the receiver goes back to the first step of the flow. Back navigation is
                // posted before leaving the overview.
                MoneyTransferOverviewItemType.Receiver -> {
                    viewModel.postBackNavigation(true)
                    viewModel.paymentNavigationDelegate
                        .returnToMoneyTransferStart()
                }

                // The amount error is cleared first. Then back navigation is posted, and the flow
                // returns to the amount step.
                MoneyTransferOverviewItemType.Amount -> {
                    viewModel.clearAmountError()
                    viewModel.postBackNavigation(true)
                    viewModel.paymentNavigationDelegate
                        .returnToMoneyTransferAmount()
                }

                MoneyTransferOverviewItemType.Note -> {
                    // The label is the same for every transfer type; only the category changes. A
                    // null or unlisted type tracks nothing, but navigation still happens.
                    when (viewModel.transferTypeLiveData.value) {
                        TransferType.MoneyTransfer -> {
                            viewModel.tracker.trackMatomoEvent(
                                "CreateCreditTransferSummary",
                                "click",
                                "buttonPurpose"
                            )
                        }

                        TransferType.PlannedTransaction -> {
                            viewModel.tracker.trackMatomoEvent(
                                "createStandingOrderSummary",
                                "click",
                                "buttonPurpose"
                            )
                        }

                        TransferType.ScheduledCreditTransfer -> {
                            viewModel.tracker.trackMatomoEvent(
                                "createScheduledCreditTransferSummary",
                                "click",
                                "buttonPurpose"
                            )
                        }

                        else -> Unit
                    }
                    // Back navigation is posted after tracking and before returning to the note
                    // step.
                    viewModel.postBackNavigation(true)
                    viewModel.paymentNavigationDelegate
                        .returnToMoneyTransferNote()
                }

                MoneyTransferOverviewItemType.Frequency -> {
                    // This uses the same category scheme as the note row, with the frequency
                    // button's label instead.
                    when (viewModel.transferTypeLiveData.value) {
                        TransferType.MoneyTransfer -> {
                            viewModel.tracker.trackMatomoEvent(
                                "CreateCreditTransferSummary",
                                "click",
                                "buttonExecutionFrequency"
                            )
                        }

                        TransferType.PlannedTransaction -> {
                            viewModel.tracker.trackMatomoEvent(
                                "createStandingOrderSummary",
                                "click",
                                "buttonExecutionFrequency"
                            )
                        }

                        TransferType.ScheduledCreditTransfer -> {
                            viewModel.tracker.trackMatomoEvent(
                                "createScheduledCreditTransferSummary",
                                "click",
                                "buttonExecutionFrequency"
                            )
                        }

                        else -> Unit
                    }

                    // Unlike the note row, frequency opens a bottom sheet over the overview and
                    // posts no back-navigation flag.
                    viewModel.paymentNavigationDelegate
                        .navigateToMoneyTransferFrequencyBottomSheet()
                }
            }
        }
    }
}
