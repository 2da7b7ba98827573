/*
 * Runs the resident-permit update ident flow. onCreate reads an IdentStartResponse from the
 * fragment arguments, and bind then either re-emits it or starts an IdnowAutoident ident,
 * reporting the outcome through the inherited LiveData events. onIdentSuccess fetches the ident
 * status for the stored transaction id and maps it to a message or a navigation target. The error
 * hooks log and pop the back stack, and resetState clears the stored response so that bind starts
 * a fresh ident.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateIdentLoadingFragmentArgs
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.signup.usecase.AccountIdentComponent
import de.talrato.c24.signup.usecase.IdentStatusUseCase
import kotlinx.coroutines.launch

class ResidentPermitUpdateIdentViewModel(
  private val crashUtils: CrashReporter,
  private val startIdentForResidentPermitUseCase: AccountIdentComponent,
  private val completeResidentPermitUpdateUseCase: IdentStatusUseCase,
  app: Application,
  promoCodeRepository: PromoCodeRepository,
  pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

  val identStartResult = MutableLiveData<ConsumableValue<IdentStartResponse>>()

  val statusMessage = MutableLiveData<ConsumableValue<Int>>()

  override fun onCreate(bundle: Bundle) {
    super.onCreate(bundle)
    // This must run before bind, because bind returns early once identStartResponse is set.
    identStartResponse = ResidentPermitUpdateIdentLoadingFragmentArgs.fromBundle(bundle).identStartResponse
    bind()
  }

  private fun bind() {
    // contactSheetAvailable is set to true first and only becomes false on an exception, while the
    // finally block sets resultEvents to false on every path, including the early return.
    viewModelScope.launch {
      contactSheetAvailable.setValue(true)
      try {
        // A response passed in via the arguments is reused instead of starting a new ident
        identStartResponse?.let {
          // postValue hands the value to the main thread later, unlike the setValue calls used for
          // the other events.
          identStartResult.postValue(ConsumableValue(it))
          return@launch
        }
        // The second argument is always true here, while startIdent passes the state of the
        // consent checkbox.
        val response = startIdentForResidentPermitUseCase.accountIdentRepository.startIdentFallback(IdentStartProvidersEnum.IdnowAutoident, true)

        when (response) {
          is IdentStartResponse -> {
            // The response is stored so that onIdentSuccess can read its transactionId later.
            identStartResponse = response

            navigationEvents.setValue(ConsumableValue(response))
          }

          else -> {
            // A result that is not an IdentStartResponse is reported as NetworkErrorStart, which
            // is distinct from the Error state used for thrown exceptions.
            retryEvents.setValue(VideoIdentState.NetworkErrorStart)
          }
        }

      } catch (e: Exception) {
        crashUtils.logWithDefaults("startVideoIdent failed:" + e.message, level = CrashReportLevel.ERROR)
        contactSheetAvailable.setValue(false)
        retryEvents.setValue(VideoIdentState.Error)
      } finally {
        resultEvents.setValue(false)
      }

    }
  }

  override fun onIdentSuccess(navigationDelegate: AppNavigator) {
    launchSingleJob {
      // If no response is stored, an empty transaction id is sent instead of skipping the status
      // call.
      val status = completeResidentPermitUpdateUseCase.getIdentStatus(identStartResponse?.transactionId.orEmpty())
      // Branches follow the declaration order of IdentStatusEnum
      when (status.ordinal) {
        0 -> {
          statusMessage.setValue(ConsumableValue(R.string.resident_permit_update_status_success))
          navigationDelegate.popBackStackTo(R.id.nav_graph_resident_permit_update, inclusive = true)
        }

        // Ordinals 1 to 4 open the status screen with showBancoboxUpdate false, and ordinal 5
        // opens it with true.
        1, 2, 3, 4 -> navigationDelegate.navigateToResidentPermitStatus(showBancoboxUpdate = false)

        5 -> navigationDelegate.navigateToResidentPermitStatus(showBancoboxUpdate = true)

        // These ordinals leave the flow with no status message, unlike ordinal 0; ordinals above 9
        // reach the empty else branch and do nothing.
        6, 7, 9 -> navigationDelegate.popBackStackTo(R.id.nav_graph_resident_permit_update, inclusive = true)

        // Only ordinal 8 offers a retry, and it also hides the contact sheet.
        8 -> {
          retryEvents.setValue(VideoIdentState.NetworkErrorComplete)
          contactSheetAvailable.setValue(false)
        }

        else -> {
          // NOOP
        }
      }
    }
  }

  override fun checkIdentStatus(navigationDelegate: AppNavigator) {
    // NOOP
  }

  override fun onIdentError(code: Int, message: String?) {
    // This callback logs at FATAL level, while the start exception in bind logs at ERROR level.
    crashUtils.logWithDefaults("AutoIdent failed with resultCode $code and message $message", level = CrashReportLevel.FATAL)
    contactSheetAvailable.setValue(false)
    retryEvents.setValue(VideoIdentState.Error)
  }

  override fun showErrorDialog(navigator: AppNavigator?, message: String?) {
    viewModelScope.launch {
      // The message is only logged here and then the back stack is popped.
      logInfo("AutoIdent failed with message $message")
      navigator?.popBackStackTo()
    }
  }

  override fun showErrorAndNavigate(navigator: AppNavigator, message: String?) {
    viewModelScope.launch {
      logInfo("AutoIdent canceled with message $message")
      navigator.popBackStackTo()
    }
  }

  override fun resetState() {
    // Clearing the response first is needed, or bind would re-post the old response instead of
    // starting a new ident.
    identStartResponse = null
    bind()
  }

}
