package de.talrato.c24.loan.pages.detail.viewmodel

/** The editable rows of the loan detail screen. */
enum class DetailAction {
    EditPayday,
    DebitAccount,
}
