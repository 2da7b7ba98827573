/*
 * Holds the done screen's explanation text resource, which defaults to the giro title, and a
 * loading flag.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import de.c24.bankapp.R

data class AccountDoneScreenState(
    val explanationTextResId: Int = R.string.account_success_account_title_giro,
    val isLoading: Boolean = false
)
