package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.input.key.Key

/**
 * The callbacks of the paired login screen. (Source form of the compiled
 * PairedLoginScreenListener.java, whose startCountdown(long) is onKeyDown with the key code.)
 */
interface PairedLoginScreenListener {
    fun hideLoading()

    fun onBackPressed()

    fun onDismissed()

    /** Shows the Sentry report dialog. */
    fun onRetryClicked()

    /** The Sentry dialog's send button. */
    fun onSendReportClicked()

    /** Closes the Sentry and biometrics dialogs. */
    fun onDialogDismissed()

    /** The PIN error animation has ended. */
    fun onErrorAnimationFinished()

    fun showLoading()

    fun showMessage(message: CharSequence)

    /** A key pressed on the PIN input. */
    fun onKeyDown(key: Key)

    /** The action under the PIN pad: the forgotten PIN's reset. */
    fun onForgotPinClicked()
}
