/*
 * Holds the three boolean navigation arguments for the information screen, with defaults true,
 * true and false. fromBundle hands parsing to ArgsFactory, which applies the same defaults.
 */
package de.talrato.c24.signup.pages.account.sofortident.information

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class AccountSofortIdentInformationFragmentArgs(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
  public val goBackToProgressScreen: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountSofortIdentInformationFragmentArgs =
        ArgsFactory.fromBundle(bundle)
  }
}
