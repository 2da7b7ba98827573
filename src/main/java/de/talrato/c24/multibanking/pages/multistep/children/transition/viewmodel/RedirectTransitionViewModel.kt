/*
 * Drives the screen shown before a bank login redirect. setData stores the redirect data, shows
 * the skip-account button only when skipping is supported, and requests the loading spinner right
 * away for an invalid URL. onNextButtonClicked tracks the click, hides the closing action, shows
 * an overlay with the redirect message, waits the given number of seconds and then calls
 * openRedirectWebView. That method restores the closing action, shows the webview only if setData
 * ran before, and requests the spinner.
 */
package de.talrato.c24.multibanking.pages.multistep.children.transition.viewmodel

import android.app.Application
import android.os.Bundle
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.OpenRedirectWebview
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel
import kotlinx.coroutines.delay

class RedirectTransitionViewModel(
        app: Application,
        private val multiStepStateRepository: MultiStepStateRepository
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    private val _openRedirectWebview = MutableLiveData<OpenRedirectWebview>()
    val openRedirectWebview: LiveData<OpenRedirectWebview> = _openRedirectWebview

    private val _messageText = MutableLiveData<String>()
    val messageText: LiveData<String> = _messageText

    private val _showRedirectWebview = MutableLiveData<Boolean>()
    val showRedirectWebview: LiveData<Boolean> = _showRedirectWebview

    private val _showLoadingSpinner = MutableLiveData<ConsumableValue<Unit>>()
    val showLoadingSpinner: LiveData<ConsumableValue<Unit>> = _showLoadingSpinner

    private val _showOverlay = MutableLiveData<Boolean>()
    val showOverlay: LiveData<Boolean> = _showOverlay

    private val _skipAccountButtonIsVisible = MutableLiveData<Boolean>()
    val skipAccountButtonIsVisible: LiveData<Boolean> = _skipAccountButtonIsVisible

    private val _enableProgressState = MutableLiveData<ConsumableValue<Unit>>()
    val enableProgressState: LiveData<ConsumableValue<Unit>> = _enableProgressState

    internal fun openRedirectWebView() {
        setClosingActionVisible(true)
        // Without stored data there is nothing to load, so the webview stays hidden, but the
        // spinner event is still sent.
        if (_openRedirectWebview.value != null) {
            _showRedirectWebview.value = true
        }

        _showLoadingSpinner.value = ConsumableValue(Unit)
    }

    /**
     * Matches case-insensitively and replaces the whole text, not just the matching part, with the
     * corrected string. Any other text is returned unchanged.
     */
    private fun String.replacePotentiallyIncorrectMessages(): String {
        val messageToBeCorrected =
                app.getString(R.string.pfm_multistep_bank_login_redirect_message_incorrect)

        return when {
            this.contains(messageToBeCorrected, ignoreCase = true) ->
                app.getString(R.string.pfm_multistep_bank_login_redirect_message_corrected)
            else -> this
        }
    }

    override fun onCreate(arguments: Bundle) {
        mutableShowContent.value = true
        setClosingActionVisible(true)
    }

    fun onNextButtonClicked() {
        trackNextButtonClicked()
        trackShowAnimation()
        setClosingActionVisible(false)
        _showOverlay.value = true
        // The message is left untouched when no data was set. A null description sets the message
        // to null.
        _openRedirectWebview.value?.let { webview ->
            _messageText.value = webview.description?.replacePotentiallyIncorrectMessages()
        }
        // Falls back to 2 seconds when no data or no seconds value is set. For example, seconds =
        // 5 gives a delay of 5000 ms.
        val countdown = openRedirectWebview.value?.seconds ?: 2

        viewModelScope.launchSingleJob {
            delay(countdown * 1000)
            openRedirectWebView()
        }
    }

    fun onNoAccountAvailableClicked() {
        viewModelScope.launchSingleJob {
            _enableProgressState.value = ConsumableValue(Unit)
            setSkipAction(SkipAction.NEXT)
        }
    }

    fun setData(openRedirectWebview: OpenRedirectWebview) {
        _openRedirectWebview.value = openRedirectWebview

        // A null flag counts as not supported, which hides the button.
        _skipAccountButtonIsVisible.value =
                openRedirectWebview.skipXS2ASupported == true

        if (!URLUtil.isValidUrl(openRedirectWebview.url)) {
            _showLoadingSpinner.value = ConsumableValue(Unit)
        }
    }
}
