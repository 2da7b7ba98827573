package de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates

/**
 * The kind of account a row of the account filter stands for.
 */
enum class AccountKind {
    INTERNAL_ACCOUNT,
    POCKET,
    POCKET_ZINS,
    EXTERNAL_ACCOUNT,
}
