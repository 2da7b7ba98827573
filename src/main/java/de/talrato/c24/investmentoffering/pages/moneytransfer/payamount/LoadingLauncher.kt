/*
 * A no-argument callback that, in the given scope, clears focus, waits one frame, then calls
 * setLoading(true) on the presenter.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

class LoadingLauncher(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val presenter: MoneyTransferPayAmountActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // close keyboard
            focusManager.clearFocus()

            // wait one frame before showing the back press dialog
            awaitFrame()

            // PayAmountViewModel stores this flag as showBackPressDialog, so true is what opens
            // the cancel dialog.
            presenter.setLoading(true)
        }
    }
}
