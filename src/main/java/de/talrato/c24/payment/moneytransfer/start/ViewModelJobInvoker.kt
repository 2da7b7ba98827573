package de.talrato.c24.payment.moneytransfer.start

import androidx.compose.ui.unit.A
import de.talrato.c24.payment.moneytransfer.start.viewmodel.ApplicationDetailsOpener

/**
 * Callback that opens the application details as a single job on the fragment's view model.
 */
internal class ViewModelJobInvoker(private val fragment: MoneyTransferStartFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            A.K(this).launchSingleJob(action = ApplicationDetailsOpener(this, fragment))
        }
    }
}
