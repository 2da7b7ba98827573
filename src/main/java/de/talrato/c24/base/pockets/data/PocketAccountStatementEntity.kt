/*
 * Parcelable pocket statement record that fills the generic AccountStatementItem properties from
 * its own fields, with the mutable marked flag backing isDownloadable.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketAccountStatementEntity(

  val pocketNumber: String,

  val iban: String?,

  val date: String,

  val year: String,

  val uri: String,

  val fileName: String,

  val isProvisionally: Boolean

  ): Parcelable, AccountStatementItem() {

  var marked = false

  override val accountNumber: String
    get() = date

  override val statementId: String
    get() = fileName

  override val displayName: String
    get() = year

  override var isDownloadable: Boolean
    get() = marked
    set(value) {
      marked = value
    }

  override val isDownloaded: Boolean
    get() = isProvisionally

}
