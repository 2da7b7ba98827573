/*
 * Logs in to an SSO account during signup prefilling and routes the user on from there. onCreate
 * reads the login type and login string from the fragment arguments. login clears the field
 * errors, validates both inputs and sends the login with an MD5-hashed password. On success it
 * either prefills the local account and hands off to the navigator, or opens the prefilling data
 * screen. Server error codes become messages in errorLiveData, and contactSheetAvailable is true
 * only while the request runs.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.md5Hex
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.prefillAccountItem
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.usecases.accounts.AccountLoader
import de.talrato.c24.base.usecases.accounts.AccountUpdater
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.sso.data.network.SsoErrorResponse
import de.talrato.c24.sso.repository.SsoRepository
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingLoginFragmentArgs
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import java.io.IOException
import timber.log.Timber

class SsoPrefillingLoginViewModel(
    app: Application,
    val ssoRepository: SsoRepository,
    val ssoPreFillingRepository: SsoPreFillingState,
    val userDataValidationService: SignupRepository,
    val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    val getAccountItemUseCase: AccountLoader,
    val updateLocalAccountItemUseCase: AccountUpdater,
    val intentUtil: FileShareHelper,
) : NavigationViewModel(app) {

    override var trackingScreen: String = "CHECK24LoginOnboarding2"
    /**
     * Picks the branch in validateLoginInput; any value other than Email, null included, is
     * checked as a phone number.
     */
    val loginType: MutableLiveData<SsoLoginType> = MutableLiveData<SsoLoginType>()
    val dataLiveData = MutableLiveData<String?>()
    val errorLiveData = MutableLiveData<String>()
    val passwordErrorLiveData = MutableLiveData<String?>()
    /**
     * Holds the error for the login field in both modes, so phone-number errors land here too.
     */
    val emailErrorLiveData = MutableLiveData<String?>()

    /**
     * true masks the password, as PasswordVisibilityToggle shows it; the login starts masked. It is
     * navigationVisible, which the fragment hands to PasswordVisibilityToggle.
     */
    val passwordVisibilityLiveData: MutableLiveData<Boolean> get() = navigationVisible

    /**
     * The bundle must hold SsoPreFillingLoginFragmentArgs; loginType is set synchronously, so it
     * is ready before any login call validates against it.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val ssoLoginFragmentArgs = SsoPreFillingLoginFragmentArgs.fromBundle(bundle)
        loginType.value = ssoLoginFragmentArgs.ssoLoginType
        dataLiveData.setValueOnMainThread(ssoLoginFragmentArgs.ssoLogin)
    }

    /**
     * editable is the email or phone entry; a null editable reaches validation and the repository
     * as the string "null", since Kotlin's toString on null gives that.
     */
    fun login(navigationDelegate: AppNavigator, editable: Editable?, password: String) {
        viewModelScope.launchSingleJob {
            trackMatomoEvent(tracker, "CHECK24LoginOnboarding2", "click", "ButtonNext2")
            // Clearing both field errors first keeps messages from an earlier attempt from staying
            // on screen.
            passwordErrorLiveData.value = null
            emailErrorLiveData.value = null

            // A failed validation returns before the try block, so contactSheetAvailable is never
            // set and the finally reset does not run.
            if (!validate(editable, password)) return@launchSingleJob
            contactSheetAvailable.value = true

            try {
                val hashedPassword = password.md5Hex()
                val response = ssoRepository.connectToSsoAccount(editable.toString(), hashedPassword)
                if (response.isSuccessful) {
                    // State is saved before fetching; it is cleared only when prefill is
                    // available, so the other branch keeps it for the data screen.
                    ssoPreFillingRepository.saveData()
                    val ssoUserData = ssoRepository.fetchSsoPrefillingData()
                    if (ssoPreFillingNavigationHelper.isPrefillAvailable(ssoUserData)) {
                        ssoPreFillingRepository.clearData()
                        // Merges the SSO data into the loaded accounts and stores the result
                        // before the navigator acts on the same data.
                        updateLocalAccountItemUseCase.updateAccount(
                            ssoUserData.prefillAccountItem(getAccountItemUseCase.loadAccounts()),
                        )
                        ssoPreFillingNavigationHelper.onPrefillData(ssoUserData)
                    } else {
                        navigationDelegate.navigateToAccountSsoPreFillingData()
                    }
                }
            } catch (e: BaseResponseException) {
                logInfo("[SsoPrefillingLoginViewModel] UnhandledHttpException")
                val errorType = object : TypeToken<SsoErrorResponse>() {}.type
                // A plain-text error body is treated as "no error details"
                val adapter: SsoErrorResponse? = try {
                    // A missing body is parsed as an empty string, for which Gson returns null, so
                    // no error message is set.
                    GsonInstrumentation.fromJson(Gson(), e.responseBody?.string() ?: "", errorType)
                } catch (ioException: IOException) {
                    Timber.e(ioException)
                    null
                } catch (jsonSyntaxException: JsonSyntaxException) {
                    val message = jsonSyntaxException.message
                    // Any other JSON error is rethrown; the catch for Exception below does not see
                    // it, because it only covers the try block, but finally still runs.
                    if (message == null ||
                        !message.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false)
                    ) {
                        throw jsonSyntaxException
                    }
                    null
                }
                // If errors or general is null, errorLiveData stays unchanged. For example,
                // "USER_SSO_BLOCKED" shows the lock message, and an unknown code shows the common
                // one.
                adapter?.errors?.general?.let { errorCode ->
                    when (errorCode) {
                        "USER_SSO_INVALID_LOGIN" -> errorLiveData.value = app.getString(R.string.sso_account_configuration_password_error)
                        "USER_SSO_LOCKED", "USER_SSO_BLOCKED" -> errorLiveData.value = app.getString(R.string.sso_account_configuration_error_message_lock)
                        "USER_SSO_NOT_FOUND" -> errorLiveData.value = app.getString(R.string.sso_account_configuration_login_error)
                        else -> errorLiveData.value = app.getString(R.string.sso_account_configuration_error_message_common)
                    }
                }
            } catch (e: Exception) {
                logInfo("[SsoPrefillingLoginViewModel] Exception")
                errorLiveData.value = app.getString(R.string.sso_account_configuration_error_message_common)
            } finally {
                contactSheetAvailable.value = false
            }
        }
    }

    /**
     * Both checks always run, so password and login errors can show together.
     */
    private suspend fun validate(editable: Editable?, password: String): Boolean {
        var isValid = true
        // validate password
        if (password.isEmpty()) {
            passwordErrorLiveData.value = app.getString(R.string.sso_account_configuration_password_empty_error)
            isValid = false
        } else if (password.length < 6) {
            passwordErrorLiveData.value = app.getString(R.string.sso_account_configuration_password_length_error)
            isValid = false
        }

        // Validate email or phone
        isValid = validateLoginInput(editable) && isValid
        return isValid
    }

    /**
     * In Email mode the input is valid only when isSecurityLockEnabled returns true. In other
     * modes it is valid only when the response's normalisedNumber is non-empty.
     */
    suspend fun validateLoginInput(editable: Editable?): Boolean {
        var isValid = true
        when (loginType.value) {
            SsoLoginType.Email -> {
                if (!userDataValidationService.isSecurityLockEnabled(editable.toString())) {
                    emailErrorLiveData.value = app.getString(R.string.sso_account_configuration_email_error)
                    isValid = false
                }
            }

            else -> {
                val securityLockResponse = userDataValidationService.getSecurityLockRepository(editable.toString())
                if (securityLockResponse.normalisedNumber.isEmpty()) {
                    emailErrorLiveData.value = app.getString(R.string.sso_account_configuration_phone_number_error)
                    isValid = false
                }
            }
        }

        return isValid
    }
}
