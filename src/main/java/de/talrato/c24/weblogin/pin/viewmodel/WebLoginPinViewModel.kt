/*
 * Drives the web-login PIN screen. onCreate reads the navigation arguments, formats the PIN,
 * stores the uuid and lifetime, and may post a warning dialog. startPolling then runs the
 * countdown and status polling through helper classes that read and write the internal fields and
 * LiveData here. Each user action launches its own helper in viewModelScope, and the view observes
 * only the read-only LiveData views. onCreate must run before startPolling: uuid is lateinit, and
 * with timeToLive still 0 both loops do nothing and the timer finishes at once.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import android.animation.ValueAnimator
import android.app.Application
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.weblogin.data.WebLoginRepository
import de.talrato.c24.weblogin.navigation.WebLoginNavigator
import de.talrato.c24.weblogin.pin.WebLoginPinFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebLoginPinViewModel(
    app: Application,
    internal val webLoginRepository: WebLoginRepository,
    internal val navigationDelegate: AppNavigator,
    internal val webLoginNavigationDelegate: WebLoginNavigator
) : BasePageViewModel(app) {
    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var uuid: String
    internal var timeToLive: Int = 0
    /**
     * Cancelled either when the countdown ends or when a poll succeeds. The countdown job is not
     * its child.
     */
    internal var pollingJob: Job? = null

    override var trackingScreen: String = "webLoginPin"

    internal val mutablePin = MutableLiveData<String>()
    val pin: LiveData<String> = mutablePin

    /**
     * Receives the animator's current value, running from 1000 down to 0.
     */
    internal val mutableStatusText = MutableLiveData<Int>()
    val statusText: LiveData<Int> = mutableStatusText

    internal val timerFinished = MutableLiveData<Boolean>(false)
    val timerFinishedLive: LiveData<Boolean> = timerFinished

    internal val mutableCountdownText = MutableLiveData<String>()
    val countdownText: LiveData<String> = mutableCountdownText

    internal val timerRunning = MutableLiveData<Boolean>(true)
    val timerRunningLive: LiveData<Boolean> = timerRunning

    internal val resendEnabled = MutableLiveData<Boolean>(false)
    val resendEnabledLive: LiveData<Boolean> = resendEnabled

    internal val mutableMoreInfoDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val moreInfoDialog: LiveData<ConsumableValue<DialogData>> = mutableMoreInfoDialog

    internal val mutableCloseDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val closeDialog: LiveData<ConsumableValue<DialogData>> = mutableCloseDialog

    internal val mutableWarningDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val warningDialog: LiveData<ConsumableValue<DialogData>> = mutableWarningDialog

    /**
     * CountdownCoroutine sets the duration to timeToLive seconds. With 60 seconds the value drops
     * about 16.7 per second.
     */
    internal val progressAnimator = ValueAnimator.ofInt(1000, 0).apply {
        interpolator = LinearInterpolator()
        addUpdateListener { mutableStatusText.value = it.animatedValue as Int }
    }

    /**
     * Starts the countdown and polls the login status; the job is kept so polling can be stopped.
     */
    fun startPolling() {
        // The launched coroutine's own scope is passed in, so the poller becomes a child of
        // pollingJob and stops when it is cancelled.
        pollingJob = viewModelScope.launch { LaunchPollingCoroutine(this@WebLoginPinViewModel)(this) }
    }

    fun showCloseDialog() {
        viewModelScope.launch { ShowCloseDialogCoroutine(this@WebLoginPinViewModel)() }
    }

    fun showMoreInfo() {
        viewModelScope.launch { ShowMoreInfoCoroutine(this@WebLoginPinViewModel)() }
    }

    fun scanNewCode() {
        viewModelScope.launch { ScanNewCodeCoroutine(this@WebLoginPinViewModel)() }
    }

    fun navigateBackToMore() {
        viewModelScope.launch { NavigateBackToMoreCoroutine(this@WebLoginPinViewModel)() }
    }

    override fun onCleared() {
        super.onCleared()

        // The animator is not tied to viewModelScope, so it is stopped here; viewModelScope
        // coroutines are cancelled by the library.
        progressAnimator.cancel()
    }

    override fun onCreate(intent: Bundle) {
        // fromBundle throws if pin, uuid or timeToLive is missing.
        val args = intent?.let { WebLoginPinFragmentArgs.fromBundle(it) }!!
        // Inserts a space after the third character, so "123456" becomes "123 456". A PIN shorter
        // than three characters makes insert throw StringIndexOutOfBoundsException.
        mutablePin.value = StringBuilder(args.pin).insert(3, " ").toString()

        timeToLive = args.timeToLive
        uuid = args.uuid

        if (args.showWarning) {
            val dialog = DialogData(
                title = app.getString(R.string.web_login_warning_title),
                message = app.getString(R.string.web_login_warning_description),
                positiveButton = app.getString(R.string.web_login_warning_button)
            )

            // postValue hands the dialog to the main thread asynchronously, so observers receive
            // it after onCreate returns.
            mutableWarningDialog.postValue(ConsumableValue(dialog))
        }
    }
}
