/*
 * Fills the amount screen's texts from the transfer data and the counterpart account. It branches
 * on the pocket transfer type: deposits describe the counterpart account and its overdraft, and
 * withdrawals describe the pocket's own balance. Both of these branches write their results into
 * the view model's LiveData fields and its amount. All updates use postValue, so they can run on
 * any thread and reach observers later on the main thread.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceWhitespaceWithNbsp
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class UpdateAmountStateAction(
    private val viewModel: PocketMoneyTransferAmountViewModel,
    private val transferData: PocketMoneyTransferData,
) : (PocketMoneyTransferData, PocketMoneyTransferCounterpart) -> Unit {
    override fun invoke(
        data: PocketMoneyTransferData,
        counterpart: PocketMoneyTransferCounterpart,
    ) {
        val accountName = counterpart.accountName
        // A null type, or any value other than Deposit and Withdrawal, only logs and leaves the
        // texts and the amount unchanged; the button state below is still posted.
        when (data.pocketTransferType) {
            PocketMoneyTransferType.Deposit -> {
                viewModel.toolbarTitle.postValue(viewModel.app.getString(R.string.pocket_money_transfer_deposit_toolbar_title))
                viewModel.amountTitle.postValue(
                    viewModel.app.getString(
                        R.string.pocket_money_transfer_deposit_amount_title,
                        data.transactionPocket?.name,
                    ),
                )
                // This mutates the counterpart in place, so later readers of the same object see
                // the clamped balance. Example: a balance of -50.0 with an overdraft of 200.0
                // shows a balance of 0.0 and gives an amount of 0.0 + 200.0 = 200.0.
                if (counterpart.balance < 0) {
                    counterpart.balance = 0.0
                }
                viewModel.balanceText.postValue(
                    viewModel.app.getString(
                        R.string.pocket_money_transfer_amount_balance,
                        accountName.replaceWhitespaceWithNbsp(),
                        counterpart.balance.formatCurrency(),
                    ),
                )
                // The available amount includes the overdraft
                viewModel.amount = counterpart.balance + counterpart.overdraft
                // With no overdraft, an empty string is posted rather than null, which replaces
                // any earlier overdraft text.
                if (counterpart.overdraft > 0) {
                    viewModel.overdraftText.postValue(
                        viewModel.app.getString(
                            R.string.pocket_money_transfer_amount_overdraft,
                            counterpart.overdraft.formatCurrency(),
                        ),
                    )
                } else {
                    viewModel.overdraftText.postValue("")
                }
            }

            PocketMoneyTransferType.Withdrawal -> {
                viewModel.toolbarTitle.postValue(viewModel.app.getString(R.string.pocket_money_transfer_withdrawal_toolbar_title))
                viewModel.amountTitle.postValue(
                    viewModel.app.getString(
                        R.string.pocket_money_transfer_withdrawal_amount_title,
                        accountName,
                    ),
                )
                // Falls back to 0.0 when the pocket or its total balance is null.
                viewModel.amount = data.transactionPocket?.totalBalance?.toDouble() ?: 0.0
                viewModel.balanceText.postValue(
                    viewModel.app.getString(
                        R.string.pocket_money_transfer_amount_balance_withdrawal,
                        data.transactionPocket?.name?.replaceWhitespaceWithNbsp(),
                        viewModel.amount.formatCurrency(),
                    ),
                )
            }

            else -> AccountScreenUtils.logInfo(viewModel, "PocketMoneyTransferAmountViewModel: transfer type is null")
        }
        // Uses the constructor's transferData, not the data parameter, so the flag comes from the
        // object this action was created with.
        viewModel.buttonEnabled.postValue(transferData.comesFromOverview)
    }
}
