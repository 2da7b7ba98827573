/*
 * Applies one MoneyTransferData snapshot to the transfer-amount screen. Each call hands the data
 * to the view model and posts navigation and close flags, plus a formatted balance event when a
 * balance is known. It then updates the amount field, the overdraft line and the amount color on
 * the binding. Finally it clears a handled error type on the fragment's transfer view model.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel

internal class MoneyTransferAmountStateObserver(
    private val binding: TransferAmountBinding,
    private val viewModel: TransferAmountViewModel,
    private val fragment: MoneyTransferAmountFragment,
) : (MoneyTransferData) -> Unit {

    override fun invoke(transferData: MoneyTransferData) {
        // The closing X is hidden when the user arrives from the overview and shown otherwise.
        binding.customToolbar.setClosingXVisible(!transferData.comesFromOverview)

        viewModel.applyTransferDetails(transferData)
        // This is true for every transfer type other than PlannedTransaction, including a null
        // type.
        viewModel.mutableNavigationEvent.setValue(
          viewModel.transferTypeLiveData.getValue() != TransferType.PlannedTransaction,
        )

        // Negative balances are shown as zero
        val balance =
            transferData.balanceInfo?.totalBalance?.let { balanceValue ->
                if (balanceValue < 0.0) 0.0 else balanceValue
            }

        // With no balanceInfo or no totalBalance, no balance event is posted; a clamped value such
        // as -12.5 becomes 0.0 and is still shown.
        if (balance != null) {
            val balanceFormatted =
              viewModel.app.getString(
                R.string.money_transfer_amount_balance,
                formatCurrency(
                  amount = balance,
                  currency = viewModel.app.getString(R.string.money_transfer_currency),
                ),
              )

            viewModel.mutableOverviewEvent.setValue(ConsumableValue(balanceFormatted))
        }

        // Only a positive amount is written into the input; 0.0 leaves the field as it is.
        if (transferData.amount > 0.0) {
            binding.transferAmount.setFormattedValue(transferData.amount)
        }

        viewModel.mutableCloseEvent.setValue(transferData.amount > 0.0)

        val overdraftBalance = transferData.balanceInfo?.availableOverdraftBalance
        // A null or non-positive overdraft such as 0.0 hides the line. Unlike the balance, the
        // overdraft is formatted without an explicit currency.
        if (overdraftBalance != null && overdraftBalance > 0.0) {
            binding.overdraft.visibility = View.VISIBLE
            binding.overdraft.text =
                fragment.getString(
                    R.string.money_transfer_amount_overdraft,
                    formatCurrency(overdraftBalance),
                )
        } else {
            binding.overdraft.visibility = View.GONE
        }

        // A null error type leaves the color untouched. Any other type uses the error color only
        // for ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW, and the normal color otherwise.
        transferData.moneyTransferErrorType?.let {
            if (it == AccountBalanceStatus.ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW) {
                binding.transferAmount.updateTextColor(true)
            } else {
                binding.transferAmount.updateTextColor(false)
            }
            // clear the handled error type
            fragment.transferViewModel?.transferData?.moneyTransferErrorType = null
        }
    }
}
