/*
 * Emits true into the view model's pendingEvents from a coroutine.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel

internal suspend fun emitTrue(
    viewModel: PhoneNumberVerificationViewModel
) {
    viewModel.pendingEvents.emit(true)
}
