package de.talrato.c24.base.pages.dialogs

/**
 * Where the contact dialog was opened; it decides the dialog's title and contact options.
 */
enum class ContactDialogEntryPoint {
    AccountCreation,
    LoggedInOrSecurity,
    AccountPlanChange,
    AccountClosure
}
