/*
 * When invoked, launches an ApplicationDetailsOpener, built from the fragment and its view model,
 * as a single job in the view model's scope.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.start.viewmodel.ApplicationDetailsOpener

internal class ViewModelJobInvoker(private val fragment: MoneyTransferStartFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = ApplicationDetailsOpener(this, fragment))
        }
    }
}
