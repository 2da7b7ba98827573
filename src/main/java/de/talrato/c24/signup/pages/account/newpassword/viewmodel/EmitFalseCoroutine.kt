package de.talrato.c24.signup.pages.account.newpassword.viewmodel

/**
 * Emits false on snackbarEvents; EmitTrueCoroutine emits true instead.
 */
private suspend fun AccountNewPasswordViewModel.EmitFalseCoroutine() =
  snackbarEvents.emit(false)
