/*
 * Routes clicks by the type given at construction. The two error types only hide the loading
 * indicator, and any other type requests the internal banking accounts again in the view model's
 * scope.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.start.viewmodel.RequestInternalBankingAccountsAction

internal class ActionClickListener(
    private val fragment: MoneyTransferStartFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every value other than 0 and 1, negative ones included, falls through to the account
        // reload.
        when (type) {
            SENDER_ERROR -> fragment.viewModel.setLoadingVisible(isLoading = false)
            PAYMENT_VALIDATION_ERROR -> fragment.viewModel.setLoadingVisible(isLoading = false)
            else -> with(fragment.viewModel) {
                viewModelScope.launchSingleJob(block = RequestInternalBankingAccountsAction(this))
            }
        }
    }

    private companion object {
        const val SENDER_ERROR = 0
        const val PAYMENT_VALIDATION_ERROR = 1
    }
}
