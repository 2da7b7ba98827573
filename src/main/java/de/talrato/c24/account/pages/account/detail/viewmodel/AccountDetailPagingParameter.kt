package de.talrato.c24.account.pages.account.detail.viewmodel

/**
 * The account whose transactions the detail screen pages through.
 */
data class AccountDetailPagingParameter(
    val accountNumber: String,
    val accountIban: String?
)
