/*
 * Turns a back press into a coroutine in the given scope that clears focus without force, waits
 * for the next frame and then calls onBackPressed.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import androidx.compose.ui.focus.FocusManager
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

class BackPressLauncher(
    val scope: CoroutineScope,
    val focusManager: FocusManager,
    val viewModel: BalanceAlarmAmountActions,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            focusManager.clearFocus(false)
            awaitFrame()
            viewModel.onBackPressed()
        }
    }
}
