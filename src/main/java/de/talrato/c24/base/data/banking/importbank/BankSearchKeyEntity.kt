/*
 * Carries one bank search key entry: group id, name, key, logos, visibility, default bank and
 * search placeholder, all nullable except id.
 */
package de.talrato.c24.base.data.banking.importbank

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class BankSearchKeyEntity(
  @JvmField val id: Int,
  @JvmField val bankCircleLogoUrl: GraphicUrl?,
  @JvmField val bankGroupId: String?,
  @JvmField val bankGroupLogoUrl: GraphicUrl?,
  @JvmField val bankGroupName: String?,
  @JvmField val bankGroupKey: String?,
  @JvmField val visible: Boolean?,
  @JvmField val defaultBankId: String?,
  @JvmField val searchPlaceholder: String?,
) : SafeLoggable {

  /**
   * Leaves out id and all three logo URLs, so the log shows only the group fields, visibility,
   * default bank and placeholder.
   */
  override fun getSafeLog(): String {
    return "BankSearchKeyEntity(bankGroupId=$bankGroupId, " +
      "bankGroupName=$bankGroupName, bankGroupKey=$bankGroupKey, visible=$visible, " +
      "defaultBankId=$defaultBankId, searchPlaceholder=$searchPlaceholder)"
  }
}
