package de.talrato.c24.security.pages.generic.pininputcompose

/**
 * These are the callbacks the PIN entry screen sends to its handler.
 */
interface PinInputActions {
    fun dismissDialog()

    fun onBackClicked()

    fun onForgotPinClicked()

    /** The PIN was edited; the handler checks the current PIN again. */
    fun onPinChanged()

    /** [pin] is the PIN as typed so far. */
    fun onPinEntered(pin: String)

    fun onResendClicked()

    fun onSubmitClicked()
}
