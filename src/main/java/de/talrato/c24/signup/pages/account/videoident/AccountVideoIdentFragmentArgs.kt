/*
 * Holds the three navigation flags of the video ident screen and rebuilds them from a Bundle,
 * falling back to each declared default when a key is absent.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

public data class AccountVideoIdentFragmentArgs(
  public val hasBackButton: Boolean = true,
  public val hasContactButton: Boolean = true,
  public val goBackToProgressScreen: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountVideoIdentFragmentArgs {
      // Each flag is read only when its key is present, so an empty bundle yields hasBackButton
      // true, hasContactButton true and goBackToProgressScreen false. The first check goes through
      // MobileNumberVerificationHelpers.containsBundleKey, while the other two use containsKey.
      return AccountVideoIdentFragmentArgs(
        if (MobileNumberVerificationHelpers.containsBundleKey(
            bundle,
            "bundle",
            AccountVideoIdentFragmentArgs::class.java,
            "hasBackButton"
          )
        ) bundle.getBoolean("hasBackButton") else true,
        if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true,
        if (bundle.containsKey("goBackToProgressScreen")) bundle.getBoolean("goBackToProgressScreen") else false
      )
    }
  }
}
