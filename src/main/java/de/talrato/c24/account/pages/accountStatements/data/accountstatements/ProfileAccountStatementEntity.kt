/*
 * Parcelable statement entity that serves the AccountStatementItem members from its own fields:
 * accountNumber returns the date, statementId the file name, isDownloaded the provisional flag and
 * displayName the year.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements

import android.os.Parcelable
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileAccountStatementEntity(
    @JvmField
    val iban: String,
    @JvmField
    val date: String,
    @JvmField
    val year: String,
    @JvmField
    val uri: String,
    @JvmField
    val fileName: String,
    @JvmField
    val isProvisionally: Boolean
) : AccountStatementItem(), Parcelable {

    override val accountNumber: String
        get() = date

    override val statementId: String
        get() = fileName

    override val isDownloaded: Boolean
        get() = isProvisionally

    /**
     * Declared in the body, so it is excluded from equals, copy and parcelling and is false again
     * after unparcelling.
     */
    override var isDownloadable: Boolean = false
    override val displayName: String
        get() = year
}
