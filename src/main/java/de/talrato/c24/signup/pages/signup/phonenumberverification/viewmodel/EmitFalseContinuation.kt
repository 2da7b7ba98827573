/*
 * Emits false into the view model's pendingEvents from a coroutine.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel

internal suspend fun emitFalse(
    viewModel: PhoneNumberVerificationViewModel
) {
    viewModel.pendingEvents.emit(false)
}
