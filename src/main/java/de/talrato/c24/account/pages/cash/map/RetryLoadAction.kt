/*
 * Launches DeleteCashVoucherJob on the view model's scope with a plain launch. Unlike the other
 * actions here, it does not go through launchSingleJob.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.account.pages.cash.map.viewModel.DeleteCashVoucherJob
import kotlinx.coroutines.launch

class RetryLoadAction(private val viewModel: CashMapViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            block = DeleteCashVoucherJob(viewModel)
        )
    }
}
