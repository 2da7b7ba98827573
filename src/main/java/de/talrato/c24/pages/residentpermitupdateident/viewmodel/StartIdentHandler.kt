/*
 * Starts an IdnowAutoident ident from the info screen. After tracking the click it checks the
 * camera permission, and if it is missing it emits on eventFlow and stops. Otherwise it requests
 * the ident with the consent checkbox state and navigates to the loading screen when the response
 * is an IdentStartResponse.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator

suspend fun startIdent(viewModel: ResidentPermitIdentViewModel, navigatorParam: AppNavigator) {
  try {
    viewModel.contactSheetAvailable.setValue(true)
    viewModel.tracker.trackMatomoEvent("eATAutoIdentInfo", "click", "identStart")

    viewModel.hasCameraPermissionUseCase
      .hasCameraPermission(viewModel.app)
      .apply {
        if (!this) {
          viewModel.eventFlow.emit(Unit)
          // The finally block still runs after this return, so contactSheetAvailable ends false on
          // every exit.
          return
        }
      }

    // A null checkbox value counts as no consent.
    val hasConsent = viewModel.consentChecked.getValue() == true
    val response = viewModel.startIdentForResidentPermitUseCase.accountIdentRepository.startIdentFallback(
      IdentStartProvidersEnum.IdnowAutoident,
      hasConsent
    )
    when (response) {
      is IdentStartResponse -> {
        navigatorParam.navigateToResidentPermitUpdateLoading(
          response = response
        )
      }

      else -> {
      }
    }
  } finally {
    viewModel.contactSheetAvailable.setValue(false)
  }
}
