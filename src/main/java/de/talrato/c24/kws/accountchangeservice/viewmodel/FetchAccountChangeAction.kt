/*
 * Submit action: it fetches the account change service and passes its mobile URL to the view
 * model's file-share helper. On failure it emits the view model's error event instead, and
 * isSubmitting is true for the whole attempt.
 */
package de.talrato.c24.kws.accountchangeservice.viewmodel

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue

class FetchAccountChangeAction(
    private val viewModel: AccountChangeViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the call delegates to the argument-free invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isSubmitting.value = true
        try {
        // runCatching turns any thrown error into onFailure. A null result or null urlMobile does
        // nothing and emits no error.
        runCatching { viewModel.accountChangeServiceUseCase.fetchAccountChangeService() }
            .onSuccess { accountChangeService ->
                accountChangeService?.urlMobile?.let {
                    viewModel.intentUtil.dismiss(context, it)
                }
            }
            .onFailure {
                viewModel._events.emit(ConsumableValue(Unit))
                viewModel.logInfo("[AccountChangeServiceVieModel] Check 24 button click error")
            }
        } finally {
        // Cleared in finally, so it is reset even if emitting or logging throws.
        viewModel.isSubmitting.value = false
        }
    }
}
