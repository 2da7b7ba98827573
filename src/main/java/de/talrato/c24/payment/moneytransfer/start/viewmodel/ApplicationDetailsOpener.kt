package de.talrato.c24.payment.moneytransfer.start.viewmodel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

internal class ApplicationDetailsOpener(
    private val viewModel: MoneyTransferStartViewModel,
    private val activity: Fragment,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is open(). */
    override suspend fun invoke(scope: CoroutineScope) {
        open()
    }


    /**
     * Navigation is delegated; this class only supplies the stored activity.
     */
    fun open() {
        viewModel.navigationDelegate.navigateToApplicationDetails(activity)
    }
}
