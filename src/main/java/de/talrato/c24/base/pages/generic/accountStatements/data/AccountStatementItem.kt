package de.talrato.c24.base.pages.generic.accountStatements.data

/**
 * One statement entry. The downloadable flag is its only writable state.
 */
abstract class AccountStatementItem {

    abstract val accountNumber: String

    abstract val displayName: String

    abstract var isDownloadable: Boolean

    abstract val isDownloaded: Boolean

    abstract val statementId: String
}
