/*
 * Describes the navigation action to the IBAN screen. Each read of arguments packs the two flags
 * into a new Bundle.
 */
package de.talrato.c24.signup.pages.account.sofortident.information

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountSofortIdentIbanFragment(
  val hasBackButton: Boolean = true,
  val hasContactButton: Boolean = true,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAccountSofortIdentIbanFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // These key strings must match the keys the receiving screen reads from its bundle, or the
      // flags fall back to that screen's defaults.
      bundle.putBoolean("hasBackButton", this.hasBackButton)
      bundle.putBoolean("hasContactButton", this.hasContactButton)
      return bundle
    }
}
