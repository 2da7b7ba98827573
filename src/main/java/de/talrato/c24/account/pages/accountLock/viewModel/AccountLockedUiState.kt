/*
 * Text for the account lock screen; every field stays empty until the view model sets it.
 */
package de.talrato.c24.account.pages.accountLock.viewModel

data class AccountLockedUiState(
    val subTitle: String = "",
    val content: String = "",
    val supportInformation: String = "",
    val emailLink: String = "",
    val phoneNumberLink: String = "",
)
