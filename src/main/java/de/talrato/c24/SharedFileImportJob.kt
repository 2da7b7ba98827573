package de.talrato.c24

import android.content.Intent
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragmentArgs2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a file shared into the running app (a PDF or an image) for a photo transfer. With a valid
 * session the money transfer starts with the shared intent, as the paired login does after the
 * login; otherwise the app starts again and the login hands the intent on.
 */
class SharedFileImportJob(
    private val viewModel: MainViewModel,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.appState.isSessionValid()) {
            val bundle = MoneyTransferStartFragmentArgs2(
                TransferType.MoneyTransfer, null, null, null, intent
            ).toBundle()
            viewModel.navigationDelegate.resetGraph(R.id.nav_graph_money_transfer, bundle)
        } else {
            viewModel.resetToAppStart(viewModel.navigationDelegate, null, intent)
        }
    }
}
