/*
 * Suspend lambda that ignores its coroutine scope and starts the view model's account status
 * observation.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class CheckStatusSuspendLambda(private val viewModel: AccountProgressViewModel2) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.observeAccountStatus()
  }
}
