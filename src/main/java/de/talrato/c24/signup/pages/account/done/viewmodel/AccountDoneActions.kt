package de.talrato.c24.signup.pages.account.done.viewmodel

/**
 * The callbacks of the account done screen. None takes arguments, so implementers keep any state
 * they need themselves.
 */
interface AccountDoneActions {

    fun onBackClicked()

    /** Opens the contact sheet (the toolbar's action icon). */
    fun onContactClicked()

    /** Refreshes the account data and then goes on (the screen's start button). */
    fun refresh()
}
