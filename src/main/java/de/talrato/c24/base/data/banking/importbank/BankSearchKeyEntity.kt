package de.talrato.c24.base.data.banking.importbank

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class BankSearchKeyEntity(
  val id: Int,
  val bankCircleLogoUrl: GraphicUrl?,
  val bankGroupId: String?,
  val bankGroupLogoUrl: GraphicUrl?,
  val bankGroupName: String?,
  val bankGroupKey: String?,
  val visible: Boolean?,
  val defaultBankId: String?,
  val searchPlaceholder: String?,
) : SafeLoggable {

  /**
   * The id and both logo URLs are left out of the log. Only the group fields, visibility, default
   * bank and placeholder are printed.
   */
  override fun getSafeLog(): String {
    return "BankSearchKeyEntity(bankGroupId=$bankGroupId, " +
      "bankGroupName=$bankGroupName, bankGroupKey=$bankGroupKey, visible=$visible, " +
      "defaultBankId=$defaultBankId, searchPlaceholder=$searchPlaceholder)"
  }
}
