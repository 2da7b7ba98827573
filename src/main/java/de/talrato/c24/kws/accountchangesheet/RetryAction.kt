/*
 * The action behind the error dialog's button, which asks the view model to run its retry logic in
 * a coroutine.
 */
package de.talrato.c24.kws.accountchangesheet

import androidx.lifecycle.viewModelScope
import de.talrato.c24.kws.accountchangesheet.viewmodel.AccountChangeSheetViewModel

internal class RetryAction(private val viewModel: AccountChangeSheetViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // runs on the view model's coroutine scope
            viewModelScope.launchSingleJob { retry() }
        }
    }
}
