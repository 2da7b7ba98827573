/*
 * Narrows the accounts offered in the selection sheet to those that make sense against the
 * counterpart already chosen, marks the current choice and hands the result to the view model. The
 * view model's moneyTransferAccountSelectionType picks the side: for Sender the `accounts` list is
 * filtered against the receiver `pocket`, and for Receiver the `pockets` list is filtered against
 * the sender `account`. The object can run as a coroutine block, which only forwards to the plain
 * invoke(). The view model's lateinit type must already be set by its onCreate, and any missing
 * input leaves the view model's lists untouched.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.viewmodel

import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData

/**
 * Holds one snapshot of the lists and current choices; each invoke recomputes from these fields.
 */
class FilterAccountsLambda(
    private val viewModel: MoneyTransferAccountSelectionViewModel,
    private val accounts: List<MoneyTransferSenderAccountData>?,
    private val account: MoneyTransferSenderAccountData?,
    private val pocket: MoneyTransferReceiverAccountData?,
    private val pockets: List<MoneyTransferReceiverAccountData>?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: MoneyTransferAccountSelectionViewModel, accounts: List<MoneyTransferSenderAccountData>?, account: MoneyTransferSenderAccountData?, pocket: MoneyTransferReceiverAccountData?, pockets: List<MoneyTransferReceiverAccountData>?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, accounts, account, pocket, pockets)


    /**
     * Does all the filtering synchronously; both the coroutine form and direct callers end here.
     */
    operator fun invoke() {
        when (viewModel.moneyTransferAccountSelectionType) {
            MoneyTransferAccountSelectionType.Sender -> {
                // All three inputs are needed; if any is null this branch does nothing and
                // updateAccountLists is never called.
                if (accounts != null && account != null && pocket != null) {
                    // filterTo keeps the same item objects in input order, so the isSelected flags
                    // set below change the caller's items too.
                    val filteredList = accounts.filterTo(ArrayList<MoneyTransferSenderAccountData>()) { item ->
                        when {
                            // A receiver the user does not own, but which has an account number,
                            // only excludes itself and interest pockets. For example, with a
                            // foreign receiver, every sender account except that number and any
                            // PocketInterest item passes.
                            pocket.isOwner.not() && pocket.accountNumber != null -> {
                                when {
                                    item.accountNumber == pocket.accountNumber -> {
                                        false
                                    }
                                    item.pocketType == PocketType.PocketInterest -> {
                                        false
                                    }
                                    else -> {
                                        true
                                    }
                                }
                            }
                            else -> {
                                // shouldHideOther is true when the item has no shared-account
                                // owner name, so its negation below rejects items that do carry
                                // one.
                                val shouldHideOther = item.sharedAccountOwnerName.isNullOrEmpty()
                                when {
                                    // The receiver account itself is never offered as sender.
                                    item.accountNumber == pocket.accountNumber -> {
                                        false
                                    }
                                    // With a Pocket receiver every other account passes. With any
                                    // other pocket type, such as an interest pocket, items with a
                                    // shared owner name are dropped, and items without one pass.
                                    pocket.isPocket -> {
                                        when {
                                            pocket.pocketType == PocketType.Pocket -> {
                                                true
                                            }
                                            shouldHideOther.not() -> {
                                                false
                                            }
                                            else -> {
                                                true
                                            }
                                        }
                                    }
                                    else -> {
                                        // A receiver that is not a pocket accepts every other
                                        // account.
                                        true
                                    }
                                }
                            }
                        }
                    }
                    // Marks the entry whose number matches the current sender; if that sender was
                    // filtered out, no entry ends up selected.
                    filteredList.forEach {
                        it.isSelected = it.accountNumber == account.accountNumber
                    }
                    viewModel.updateAccountLists(filteredList)
                }
            }
            MoneyTransferAccountSelectionType.Receiver -> {
                if (pockets != null && pocket != null && account != null) {
                    val filteredList = pockets.filterTo(ArrayList<MoneyTransferReceiverAccountData>()) { item ->
                        when (account.pocketType) {
                            // From an interest pocket, the sender itself is excluded. A shared
                            // sender (owner name present) may only pay into owned non-interest
                            // accounts. Otherwise any owned account or pocket qualifies.
                            PocketType.PocketInterest -> {
                                when {
                                    item.accountNumber == account.accountNumber -> {
                                        false
                                    }
                                    else -> {
                                        when {
                                            account.sharedAccountOwnerName.isNullOrEmpty()
                                                .not() -> {
                                                // For example, with a shared interest-pocket sender,
                                                // an owned Pocket passes, but an owned
                                                // PocketInterest or a non-owned account does not.
                                                if (item.isOwner && item.pocketType != PocketType.PocketInterest) {
                                                    true
                                                } else {
                                                    false
                                                }
                                            }
                                            item.isOwner || item.isPocket -> {
                                                true
                                            }
                                            else -> {
                                                false
                                            }
                                        }
                                    }
                                }
                            }
                            // From a Pocket, only other owned accounts qualify.
                            PocketType.Pocket -> {
                                when {
                                    item.accountNumber == account.accountNumber -> {
                                        false
                                    }
                                    item.isOwner -> {
                                        true
                                    }
                                    else -> {
                                        false
                                    }
                                }
                            }
                            else -> {
                                // Here shouldHideOther refers to the sender: if the sender has a
                                // shared owner name, pockets whose type is not Pocket are dropped.
                                val shouldHideOther =
                                    account.sharedAccountOwnerName.isNullOrEmpty()
                                when {
                                    item.accountNumber == account.accountNumber -> {
                                        false
                                    }
                                    item.isPocket -> {
                                        when {
                                            item.pocketType == PocketType.Pocket -> {
                                                true
                                            }
                                            shouldHideOther.not() -> {
                                                false
                                            }
                                            else -> {
                                                true
                                            }
                                        }
                                    }
                                    else -> {
                                        true
                                    }
                                }
                            }
                        }
                    }
                    // Marks the entry whose number matches the current receiver.
                    filteredList.forEach {
                        it.isSelected = it.accountNumber == pocket.accountNumber
                    }
                    viewModel.updateAccountLists(filteredList)
                }
            }
        }
    }
}
