/*
 * Loading the screen only sends the notification token to the backend.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

suspend fun loadPinScreen(viewModel: PinConfirmationViewModel) {
    viewModel.notificationTokenUseCase.repository.sendTokenToBackend()
}
