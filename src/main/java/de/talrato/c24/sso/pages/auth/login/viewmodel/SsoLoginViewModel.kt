/*
 * Drives the SSO login screen and the steps that follow a successful connection. onCreate copies
 * the navigation arguments into the fields that every later method reads. onResumed prefills the
 * login field from cached or verified user data. validateLoginInput checks what the user types,
 * and connectToSso takes a successful connection through capability posting, SSO state clearing,
 * an optional cashback check, data prefetching and navigation. The two error handlers turn server
 * error codes or unknown failures into a one-shot alert dialog.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.exceptions.SsoException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.sso.SsoLoginHandler
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.sso.data.network.GetSsoUserDataResponse
import de.talrato.c24.sso.data.network.SsoErrorResponse
import de.talrato.c24.sso.navigation.SsoNavigator
import de.talrato.c24.sso.pages.auth.login.SsoLoginFragmentArgs
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import kotlin.properties.Delegates
import retrofit2.Response

class SsoLoginViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val goldClubRepository: GoldClubRepository,
    val ssoRepository: SsoRepository,
    private val userDataValidationService: SignupRepository,
    private val kontoManagerRepository: KontoManagerRepository,
    val strongCustomerAuthenticationRepository: ScaRepository,
    val requestExternalBankingAccountUseCase: AccountsRefresher,
    val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    private val requestSsoUserStatusUseCase: SsoLoginHandler,
    val intentUtil: FileShareHelper,
    val navigationDelegate: AppNavigator,
    val ssoNavigationDelegate: SsoNavigator
) : BasePageViewModel(app) {
    override var trackingScreen = "ssoActivationFlowConnect"
    /**
     * Delegates.notNull, like the lateinit ssoLoginType and ssoFeature, throws
     * IllegalStateException if read before onCreate has run, so onCreate must come before
     * onResumed or connectToSso.
     */
    var entryFragmentId by Delegates.notNull<Int>()
    /**
     * Holds the user's identifier other than the one put into the login field, or an empty string
     * when there is none; prefillLoginData sets it.
     */
    var loginName = ""
    lateinit var ssoLoginType: SsoLoginType
    var ssoFeature by Delegates.notNull<SsoFeatureType>()
    var isReconnect = false

    val prefilledLoginData = MutableLiveData<Boolean>()

    val accountNameLiveData = MutableLiveData<Boolean>()
    val loginTypeLiveData = MutableLiveData<SsoLoginType?>()
    val loginIdLiveData = MutableLiveData<String>()
    val isLoadingLiveData = MutableLiveData<String?>()
    val validationErrorLiveData = MutableLiveData<String?>()
    val cashbackSuccessLiveData = MutableLiveData<ConsumableValue<Int>>()

    /**
     * Runs on every resume, so the user data is refreshed and the prefill runs again each time the
     * screen comes back.
     */
    override fun onResumed() {
        viewModelScope.launch {
            prefillLoginData()
        }
    }

    /**
     * An unsuccessful response ends the method at once, with no navigation and no dialog.
     */
    suspend fun connectToSso(response: Response<*>) {
        if (!response.isSuccessful) {
            return
        }
        logInfo("SsoLoginViewModel: connectToSso successful")
        try {
            // Capabilities are posted only for features other than Cashback and GoldClub;
            // contractIdentification is whatever hasContractIdentification reports.
            if (ssoFeature != SsoFeatureType.Cashback && ssoFeature != SsoFeatureType.GoldClub) {
                val isNew = kontoManagerRepository.hasContractIdentification()
                kontoManagerRepository.postCapabilities(
                    kontomanager = true,
                    contractIdentification = isNew,
                    multiBanking = true,
                    latestTermsOfConditionsAccepted = true,
                    extendedContractIdentification = true
                )
            }
            val clearResponse = ssoRepository.clearSsoState()
            val user = clearResponse.body() as GetSsoUserDataResponse?
            val isCashbackSuccess =
                ssoFeature != SsoFeatureType.Cashback || !clearResponse.isSuccessful || user == null || user.isPointsUser || user.isC24PointsUser || checkCashbackSuccess()
            if (!isCashbackSuccess) {
                return
            }
        } catch (ignored: SsoException) {
            if (ssoFeature == SsoFeatureType.Cashback) {
                return
            }
        } catch (ignored: Exception) {
            // the connection itself succeeded, so navigation continues
        }
        prefetchData()
        logInfo("SsoLoginViewModel: connectToSso success with navigation")
        // Non-cashback features let SsoNavigator choose the destination from the feature, the
        // entry fragment and the reconnect flag.
        if (ssoFeature != SsoFeatureType.Cashback) {
            ssoNavigationDelegate.navigateAfterConnect(
                ssoFeature,
                entryFragmentId,
                isReconnect
            )
        } else {
            // Popping up to the SSO auth graph removes the login screens from the back stack
            // before the cashback overview is shown.
            navigationDelegate.navigateToCashbackOverview(
                popUpToDestinationId = R.id.nav_graph_sso_auth
            )
        }
    }

    fun handleUnhandledHttpException(httpException: BaseResponseException) {
        logInfo("[SsoLoginViewModel] UnhandledHttpException")
        val sslErrorReponseType = object : TypeToken<SsoErrorResponse?>() {}.type
        val error: SsoErrorResponse? = try {
            // The body is read once; a null body becomes an empty string before parsing.
            val body = httpException.responseBody?.string().orEmpty()
            Gson().fromJson<SsoErrorResponse?>(body, sslErrorReponseType)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // A JSON string where an object was expected means the body is not an error object, so
            // it counts as no error, and any other syntax error is rethrown to the caller.
            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                null
            } else {
                throw e
            }
        }

        // No dialog is shown when parsing gave null or the response carries no general error code.
        error?.errors?.general?.let { error2 ->
            logInfo("SsoLoginViewModel: connectToSso error with $error2")


            mutableShowSimpleAlertDialog.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.sso_account_configuration_error_title),
                    message = when (error2) {
                        // LOCKED and BLOCKED share one message, and codes not listed here get the
                        // common error text.
                        SSO_ACCOUNT_LOCKED -> app.getString(R.string.sso_account_configuration_error_message_lock)
                        SSO_INVALID_LOGIN -> app.getString(R.string.sso_account_configuration_password_error)
                        SSO_ACCOUNT_BLOCKED -> app.getString(R.string.sso_account_configuration_error_message_lock)
                        SSO_ACCOUNT_NOT_FOUND -> app.getString(R.string.sso_account_configuration_login_error)
                        else -> app.getString(R.string.sso_account_configuration_error_message_common)
                    },
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
        }
    }

    fun handleUnknownError() {
        logInfo("[SsoLoginViewModel] UnknownErrorException")
        // Only the cashback flow records the credentials error event, and the generic dialog is
        // shown for every feature.
        if (ssoFeature == SsoFeatureType.Cashback) {
            tracker.trackMatomoEvent(
                category = "cashbackConnectSSO",
                action = "error",
                name = "errorCredentials"
            )
        }

        mutableShowSimpleAlertDialog.value = ConsumableValue(
            DialogData(
                title = app.getString(R.string.sso_account_configuration_error_title),
                message = app.getString(R.string.sso_account_configuration_error_message_common),
                positiveButton = app.getString(R.string.dialog_ok)
            )
        )
    }

    suspend fun prefillLoginData() {
        // Both loads run one after the other, and either may yield null, which leaves userData or
        // data null for the checks below.
        val userData = userRepository.refreshUser()?.userData
        val data = ssoRepository.loadPrefillingData()

        var prefilledLogin = ""
        val prefillData = data?.data?.login
        // A cached login from the repository takes priority over checking which of the user's
        // identifiers are active.
        if (prefillData != null) {
            prefilledLogin = prefillData
            // the login name is the identifier that is not used as cached login
            loginName = when (prefillData) {
                userData?.email -> userData?.phoneNumber.orEmpty()
                userData?.phoneNumber -> userData?.email.orEmpty()
                else -> ""
            }
        } else {
            var isEmailActive = false
            var isPhoneNumberActive = false
            val email = userData?.email
            if (email != null) {
                // Each identifier is checked separately with mustHaveActiveAccount set, and a null
                // result counts as inactive because of the comparison with true.
                isEmailActive = requestSsoUserStatusUseCase.login(
                    /* username = */ null,
                    /* email = */ email,
                    /* mustHaveActiveAccount = */ true
                ) == true
            }
            val phoneNumber = userData?.phoneNumber
            if (phoneNumber != null) {
                isPhoneNumberActive = requestSsoUserStatusUseCase.login(
                    /* username = */ phoneNumber,
                    /* email = */ null,
                    /* mustHaveActiveAccount = */ true
                ) == true
            }

            // The field is prefilled only with the identifier of the screen's login type, and only
            // when that identifier is active; otherwise prefilledLogin stays empty.
            if (ssoLoginType == SsoLoginType.Email && isEmailActive) {
                prefilledLogin = userData?.email.orEmpty()
            } else if (ssoLoginType == SsoLoginType.PhoneNumber && isPhoneNumberActive) {
                prefilledLogin = userData?.phoneNumber.orEmpty()
            }

            // the login name is the other active identifier of the user
            var otherLogin = ""
            if (isPhoneNumberActive || isEmailActive) {
                // For example, type Email with both identifiers active prefills the email and sets
                // otherLogin to the phone number, but with the phone inactive otherLogin stays
                // empty.
                if (prefilledLogin == userData?.email && isPhoneNumberActive) {
                    otherLogin = userData?.phoneNumber.orEmpty()
                } else if (prefilledLogin == userData?.phoneNumber && isEmailActive) {
                    otherLogin = userData?.email.orEmpty()
                }
            }
            loginName = otherLogin
        }

        loginIdLiveData.value = prefilledLogin
        if (prefillData != null) {
            logInfo("SsoLoginViewModel onCreate cached with $ssoLoginType")
        } else {
            logInfo("SsoLoginViewModel onCreate with $ssoLoginType")
        }
    }

    suspend fun validateLoginInput(sequence: CharSequence): Boolean {
        val input = sequence.toString()
        // The branch follows loginTypeLiveData, which onCreate sets from the arguments, so any
        // type other than Email is validated as a phone number.
        return if (loginTypeLiveData.value == SsoLoginType.Email) {
            // An Email input is accepted only when isSecurityLockEnabled returns true for it; on
            // failure the error text is posted and false is returned.
            if (!userDataValidationService.isSecurityLockEnabled(input)) {
                validationErrorLiveData.value =
                    app.getString(R.string.sso_account_configuration_email_error)
                false
            } else {
                true
            }
        } else {
            val phoneNumberInputModel =
                userDataValidationService.getSecurityLockRepository(input)
            // A phone number whose normalised form is empty is rejected with the phone number
            // error.
            if (phoneNumberInputModel.normalisedNumber.isEmpty()) {
                validationErrorLiveData.value =
                    app.getString(R.string.sso_account_configuration_phone_number_error)
                false
            } else {
                true
            }
        }
    }

    /**
     * Fetches the SSO user data again. Only isC24PointsUser set to true posts the activation
     * message as a one-shot value and returns true; a null body or any other flag value returns
     * false.
     */
    suspend fun checkCashbackSuccess(): Boolean {
        val response = ssoRepository.fetchSsoUserData()
        val user = response.body() as GetSsoUserDataResponse?
        if (user?.isC24PointsUser == true) {
            cashbackSuccessLiveData.value =
                ConsumableValue(R.string.sso_cashback_activation_success)
            return true
        }
        return false
    }

    companion object {
        /**
         * Compared against errors.general of the parsed error body in
         * handleUnhandledHttpException.
         */
        private const val SSO_INVALID_LOGIN = "USER_SSO_INVALID_LOGIN"
        private const val SSO_ACCOUNT_LOCKED = "USER_SSO_LOCKED"
        private const val SSO_ACCOUNT_BLOCKED = "USER_SSO_BLOCKED"
        private const val SSO_ACCOUNT_NOT_FOUND = "USER_SSO_NOT_FOUND"
    }

    suspend fun prefetchData() {
        // The three refreshes are started through launchInApplicationScope and are not awaited
        // here.
        launchInApplicationScope { requestExternalBankingAccountUseCase.refresh() }
        launchInApplicationScope { requestAllTransactionsUseCase.requestAllTransactions() }
        launchInApplicationScope { strongCustomerAuthenticationRepository.clearScaState() }
        // The gold club fetch is awaited, and any failure it throws is swallowed by runCatching,
        // so navigation still follows.
        runCatching { goldClubRepository.fetchGoldClubInfo() }
    }

    override fun onCreate(arguments: Bundle) {
        val safeArgs = SsoLoginFragmentArgs.fromBundle(arguments)
        entryFragmentId = safeArgs.entryFragmentId
        ssoFeature = safeArgs.ssoFeature
        // isReconnect is taken from the finishInclusive argument and is later passed to
        // navigateAfterConnect.
        isReconnect = safeArgs.finishInclusive
        ssoLoginType = safeArgs.ssoLoginType
        // Publishes the login type that validateLoginInput reads to pick email or phone number
        // validation.
        loginTypeLiveData.value = ssoLoginType
        logInfo("SsoLoginViewModel onCreatewith feature $ssoFeature")
    }
}
