/*
 * Emits false on the view model's snackbarEvents.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

internal suspend fun AccountNewPasswordViewModel.EmitFalseCoroutine() =
  snackbarEvents.emit(false)
