/*
 * Carries a bank group's search settings as a Parcelable, and its getSafeLog builds a log string
 * from the group's id, name, key, visibility, default bank and placeholder while leaving both logo
 * URLs out.
 */
package de.talrato.c24.multibanking.base.data.importbank

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Class for searching banks based on their group
 */
@Parcelize
data class BankSearchKey(
  val bankCircleLogoUrl: GraphicUrl?,
  val bankGroupId: String?,
  val bankGroupLogoUrl: GraphicUrl?,
  val bankGroupName: String?,
  val bankGroupKey: String?,
  val visible: Boolean?,
  val defaultBankId: String?,
  val searchPlaceholder: String?
) : Parcelable, SafeLoggable {
  /**
   * A null field shows up as the text null, because string templates print null references that
   * way.
   */
  override fun getSafeLog(): String =
    
      "BankSearchKey(bankGroupId=$bankGroupId, bankGroupName=$bankGroupName, bankGroupKey=$bankGroupKey, " +
        "visible=$visible, defaultBankId=$defaultBankId, searchPlaceholder=$searchPlaceholder)"
}
