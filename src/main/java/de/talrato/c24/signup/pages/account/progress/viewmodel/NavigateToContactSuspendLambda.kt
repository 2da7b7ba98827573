/*
 * Suspend lambda that ignores its coroutine scope and opens the contact bottom sheet through the
 * view model's navigation delegate, always with the account creation entry point.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import kotlinx.coroutines.CoroutineScope

internal class NavigateToContactSuspendLambda(private val viewModel: AccountProgressViewModel2) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.navigationDelegate.navigateToContactBottomSheet(contactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.AccountCreation)
  }
}
