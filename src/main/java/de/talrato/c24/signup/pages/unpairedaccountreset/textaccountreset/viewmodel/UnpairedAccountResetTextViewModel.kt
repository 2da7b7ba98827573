/*
 * Sends the continue-sign-up SMS for an unpaired account reset, then opens phone number
 * confirmation. A non-null repository response leads there with no block time. For a
 * BaseResponseException, Gson parses the body into PostSMSResendErrorResponse, and a parsed body
 * leads there with its blockedUntil. The pairing UUID, phone number and PIN come from the fragment
 * arguments and are passed on unchanged.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.signup.data.PostSMSResendErrorResponse
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.UnpairedAccountResetTextFragmentArgs
import java.io.IOException
import kotlinx.coroutines.launch
import timber.log.Timber

class UnpairedAccountResetTextViewModel(
  app: Application,
  private val navigationDelegate: AppNavigator,
  private val pairingRepository: PairingDataSource,
) : SecurityTextViewModel(app) {
  override var trackingScreen: String = "unpairedAccountReset2"

  private lateinit var pairingUuid: String
  private lateinit var phoneNumber: String
  private lateinit var pin: String

  /**
   * Must run before navigateTo, because the three lateinit fields are set only here and reading
   * them earlier throws.
   */
  override fun onCreate(bundle: Bundle) {
    super.onCreate(bundle)
    val args = UnpairedAccountResetTextFragmentArgs.fromBundle(bundle)
    pairingUuid = args.pairingUuid
    phoneNumber = args.phoneNumber
    pin = args.pin
  }

  override fun navigateTo(navigationDelegate: AppNavigator) {
    viewModelScope.launch {
      try {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared; a null
        // response navigates nowhere.
        val response = pairingRepository.sendContinueSignUpSms(pairingUuid = pairingUuid)
        response?.run {
          navigateToPhoneNumberConfirmation(blockedUntil = null)
        }
      } catch (error: BaseResponseException) {
        var errorBody: PostSMSResendErrorResponse? = null
        error.responseBody?.apply {
          val gson = Gson()
          val type = SmsResendErrorTypeToken().type
          try {
            // string() reads the raw body; an IOException there is logged and errorBody stays
            // null.
            errorBody = gson.fromJson(string(), type)
          } catch (ioException: IOException) {
            Timber.e(ioException)
          } catch (jsonSyntaxException: JsonSyntaxException) {
            // Malformed JSON is logged and errorBody stays null.
            Timber.e(jsonSyntaxException)
          }
        }
        // With no body or an unparsable one, the error ends here and the screen stays where it is.
        errorBody?.run {
          navigateToPhoneNumberConfirmation(blockedUntil = blockedUntil)
        }
      }
    }
  }

  private fun navigateToPhoneNumberConfirmation(blockedUntil: Long?) {
    navigationDelegate.navigateToUnpairedAccountResetPhoneNumberConfirmation(
      pairingUuid = pairingUuid,
      phoneNumber = phoneNumber,
      pin = pin,
      blockedUntil = blockedUntil,
    )
  }
}
