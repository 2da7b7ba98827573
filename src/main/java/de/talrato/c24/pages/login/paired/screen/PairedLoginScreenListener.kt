package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.input.key.Key

/**
 * The callbacks of the paired login screen. (Source form of the compiled
 * PairedLoginScreenListener.java, whose startCountdown(long) is onKeyDown with the key code.)
 */
interface PairedLoginScreenListener {
    fun hideLoading()

    fun onBackPressed()

    fun onContinueClicked()

    fun onDismissed()

    fun onLoginSucceeded()

    fun onRetryClicked()

    fun showErrorDialog()

    fun showLoading()

    fun showMessage(message: CharSequence)

    /** A key pressed on the PIN input. */
    fun onKeyDown(key: Key)
}
