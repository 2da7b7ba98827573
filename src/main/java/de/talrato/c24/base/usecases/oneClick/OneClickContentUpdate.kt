package de.talrato.c24.base.usecases.oneClick

/**
 * [identifier] is the account type segment of the content request (api/content/{accountType}/).
 */
enum class OneClickContentUpdate(val identifier: String) {
    VVRB("vvrb"),
    CREDIT_PLUS("credit_plus")
}
