package de.talrato.c24.base.data.account

/**
 * Data class containing the data to link an account.
 *
 * @param accountNumber    the account number
 * @param linkedAccountName the name which should be given to the account
 */
data class LinkedAccountData(
    val accountNumber: String?,
    val linkedAccountName: String?
)
