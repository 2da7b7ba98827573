/*
 * Carries the paired login fragment's three navigation arguments in and out of a Bundle. toBundle
 * writes every key, and fromBundle reads them back, falling back to the constructor defaults for
 * any key that is missing.
 */
package de.talrato.c24.pages.login.paired

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of pairedLoginFragment (nav_graph_paired_login): a deep link and a launch intent to
 * handle after the login, and whether the user logged out manually before.
 */
public data class PairedLoginFragmentArgs(
  public val deeplink: String? = null,
  public val intent: Intent? = null,
  public val manualLogout: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deeplink", this.deeplink)
    result.putParcelable("intent", this.intent)
    result.putBoolean("manualLogout", this.manualLogout)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PairedLoginFragmentArgs {
      // Set first so that the Parcelable Intent can be unmarshalled with this app's classes.
      bundle.setClassLoader(PairedLoginFragmentArgs::class.java.classLoader)
      val __deeplink: String? = if (bundle.containsKey("deeplink")) bundle.getString("deeplink") else null
      // The untyped getParcelable(String) is deprecated, so its warning is suppressed here.
      @Suppress("DEPRECATION")
      val __intent: Intent? = if (bundle.containsKey("intent")) bundle.getParcelable("intent") else null
      // An absent key gives false, which matches the constructor default.
      val __manualLogout: Boolean = if (bundle.containsKey("manualLogout")) bundle.getBoolean("manualLogout") else false
      return PairedLoginFragmentArgs(__deeplink, __intent, __manualLogout)
    }
  }
}
