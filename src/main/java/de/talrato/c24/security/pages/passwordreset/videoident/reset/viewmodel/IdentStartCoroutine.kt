/*
 * Starts the video ident for the password-reset view model. `isLoading` is set for the whole call
 * and cleared in `finally`, even when the call throws. `isFromDeepLink` selects one of two paths.
 * Each path tracks an event, checks camera permission and calls the repository. A non-null
 * response is passed to `handleIdentStartResultSuccess`, and missing permission emits Unit on
 * `eventFlow`.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.navigation.AppNavigator

class IdentStartCoroutine(private val viewModel: PasswordResetVideoIdentViewModel, private val navigator: AppNavigator) {

  suspend operator fun invoke() {
    viewModel.isLoading.value = true
    try {
      if (viewModel.isFromDeepLink) {
        viewModel.tracker.trackMatomoEvent("tspResetUnpairedAutoIdentInfo", "click", "identStart")
        // On this path the repository is called before the permission check, so the ident is
        // started even when permission is then missing.
        val response = viewModel.passwordResetRepository.startPairedIdent(
          passwordResetUuid = viewModel.passwordResetUuid,
          identProviders = viewModel.identProvider,
          shouldStoreRecording = viewModel.consentChecked.value == true
        )
        // A device-lock block state navigates away. A null response without a lock still checks
        // permission but then does nothing.
        if (response?.blockState == BlockState.DeviceLock) {
          navigator.navigateToDeviceLock()
        } else {
          if (viewModel.hasCameraPermissionUseCase.hasCameraPermission(context = viewModel.app)) {
            response?.also { PasswordResetVideoIdentViewModel.handleIdentStartResultSuccess(viewModel, navigator, true, it) }
          } else {
            viewModel.eventFlow.emit(Unit)
          }
        }
      } else {
        viewModel.tracker.trackMatomoEvent("tspResetPaired", "click", "identStart")
        // Here permission is checked first, so no repository call is made without camera
        // permission.
        if (!viewModel.hasCameraPermissionUseCase.hasCameraPermission(context = viewModel.app)) {
          viewModel.eventFlow.emit(Unit)
        } else {
          val passwordResetUuid = viewModel.passwordResetUuid
          // fails if the password was never set
          viewModel.password
          val response = viewModel.passwordResetRepository.startUnpairedIdent(
            passwordResetUuid = passwordResetUuid,
            identProvider = viewModel.identProvider,
            shouldStoreRecording = viewModel.identProvider.isOptionAvailable() && viewModel.consentChecked.value == true
          )
          response?.also { PasswordResetVideoIdentViewModel.handleIdentStartResultSuccess(viewModel, navigator, false, it) }
        }
      }
    } finally {
      viewModel.isLoading.value = false
    }
  }
}
