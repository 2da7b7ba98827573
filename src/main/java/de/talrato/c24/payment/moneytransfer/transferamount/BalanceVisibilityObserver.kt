/*
 * Shows or hides the balance and overdraft views together: true makes both visible, and false sets
 * both to GONE so they take no space in the layout.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import android.view.View
import de.talrato.c24.payment.databinding.TransferAmountBinding

internal class BalanceVisibilityObserver(private val binding: TransferAmountBinding) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.balance.visibility = visibility
        binding.overdraft.visibility = visibility
    }
}
