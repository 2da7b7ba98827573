/*
 * Typed arguments for the overdraft hint screen that can be converted to a Bundle and back.
 * Reading goes through IndividualOverdraftHintArgsParser, so both directions use the same keys and
 * the same false default.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

public data class IndividualOverdraftHintFragmentArgs(
  public val overdraftSetting: OverdraftEntity,
  public val hasBackButton: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read by IndividualOverdraftHintArgsParser.
    result.putParcelable("overdraftSetting", this.overdraftSetting)
    // This is always written, so bundles built here never rely on the parser's default.
    result.putBoolean("hasBackButton", this.hasBackButton)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IndividualOverdraftHintFragmentArgs =
        IndividualOverdraftHintArgsParser.fromBundle(bundle)
  }
}
