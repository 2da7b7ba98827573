/*
 * Passes the four string identifiers that the auto-ident loading screen needs as a navigation
 * action, packing them into a Bundle under keys that match the property names.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class NavigateToLoadingFragmentAction(
  public val transactionId: String,
  public val companyId: String,
  public val externalId: String,
  public val pinResetUuid: String,
) : NavDirections {
  override public val actionId: Int = R.id.action_navigateToPinUnpairedResetAutoIdentLoadingFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so no caller gets a Bundle that an earlier caller
      // changed.
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      result.putString("companyId", this.companyId)
      result.putString("externalId", this.externalId)
      result.putString("pinResetUuid", this.pinResetUuid)
      return result
    }

  override public fun toString(): String =
    "ActionNavigateToPinUnpairedResetAutoIdentLoadingFragment(transactionId=$transactionId, companyId=$companyId, externalId=$externalId, pinResetUuid=$pinResetUuid)"
}
