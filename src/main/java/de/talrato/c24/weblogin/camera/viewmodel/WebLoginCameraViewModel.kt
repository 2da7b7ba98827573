/*
 * Drives the web-login camera screen. A token, either from the screen arguments or from a scanned
 * code, is sent to the web login repository, and a positive result navigates to the pin screen.
 * Screen state is exposed as read-only LiveData: loading wraps each request, processing marks a
 * login in progress, and one-shot events and error messages are wrapped in ConsumableValue. The
 * navigation helpers launch small command objects in viewModelScope, and these call back into
 * navigationDelegate.
 */
package de.talrato.c24.weblogin.camera.viewmodel

import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.getSystemService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.weblogin.camera.WebLoginCameraFragmentArgs
import de.talrato.c24.weblogin.data.WebLoginRepository
import de.talrato.c24.weblogin.exceptions.WebLoginException
import de.talrato.c24.weblogin.navigation.WebLoginNavigator

class WebLoginCameraViewModel(
    app: Application,
    val webLoginRepository: WebLoginRepository,
    val navigationDelegate: AppNavigator,
    val webLoginNavigationDelegate: WebLoginNavigator,
    val buildProvider: ProductInfo,
) : BasePageViewModel(app) {

    public override var trackingScreen: String = "webLoginCamera"

    /**
     * Each value is a Unit event sent when an attempt ends without reaching the pin screen.
     */
    private val mutableEvents = MutableLiveData<ConsumableValue<Unit>>()
    val events: LiveData<ConsumableValue<Unit>> = mutableEvents
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    private val mutableProcessing = MutableLiveData<Boolean>()
    val processing: LiveData<Boolean> = mutableProcessing
    private val mutableErrorMessage = MutableLiveData<ConsumableValue<String>>()
    val errorMessage: LiveData<ConsumableValue<String>> = mutableErrorMessage

    /**
     * Opens the app's system settings page (camera permission), through the fragment.
     */
    fun navigateToApplicationDetailsScreen(fragment: Fragment) {
        viewModelScope.launch { NavigateToApplicationDetailsCoroutine(this@WebLoginCameraViewModel, fragment)() }
    }

    fun popBackStack() {
        viewModelScope.launch { PopBackStackCoroutine(this@WebLoginCameraViewModel)() }
    }

    override fun onCreate(args: Bundle) {
        // A token in the screen arguments starts the login straight away. A null token leaves the
        // screen waiting for a scan.
        WebLoginCameraFragmentArgs.fromBundle(args).token?.let { token -> startWebLogin(token) }
    }

    /**
     * Starts the web login for the scanned QR code [rawText]: vibrates once, then opens the pin
     * screen, or reports an unknown code.
     */
    fun startWebLogin(rawText: String) {
        rawText.let { token ->
            val wasProcessing = processing.value == true
            mutableProcessing.setValueOnMainThread(true)

            viewModelScope.launchSingleJob {
                mutableLoading.postValue(true)
                try {
                    if (!wasProcessing) {
                        val vibrator = app.getSystemService<Vibrator>()

                        // getPriority is compared with the Oreo API level to choose the
                        // VibrationEffect API or the deprecated duration-only call. Both vibrate
                        // for 500 ms, and the newer call uses the top amplitude, 255.
                        if (buildProvider.getPriority() >= Build.VERSION_CODES.O) {
                            vibrator?.vibrate(VibrationEffect.createOneShot(500, 255))
                        } else {
                            @Suppress("DEPRECATION")
                            vibrator?.vibrate(500)
                        }
                    }

                    // A null response, or one whose result is false, falls through to the run
                    // block. A WebLoginException instead goes to the catch block.
                    webLoginRepository.startWebLogin(hash = token)?.takeIf { it.result }
                        ?.let { response ->
                            val isProcessing = processing.value ?: false
                            webLoginNavigationDelegate.navigateToWebLoginPin(
                                pin = response.pin,
                                hash = response.uuid,
                                ttl = response.timeToLive,
                                isProcessing,
                            )
                            mutableProcessing.value = false
                        } ?: run {
                        mutableProcessing.setValueOnMainThread(false)
                        mutableEvents.value = ConsumableValue(Unit)
                    }
                } catch (error: WebLoginException) {
                    // Any WebLoginException is shown as an unknown QR code. After that, the same
                    // cleanup as the null case runs.
                    mutableErrorMessage.value =
                        ConsumableValue(app.getString(R.string.web_login_unknown_qr_code))

                    mutableProcessing.setValueOnMainThread(false)
                    mutableEvents.value = ConsumableValue(Unit)
                } finally {
                    // This runs in finally, so loading is cleared after success, a rejected token
                    // and an exception alike.
                    mutableLoading.postValue(false)
                }
            }
        }
    }
}
