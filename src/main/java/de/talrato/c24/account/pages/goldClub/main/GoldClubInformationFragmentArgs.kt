/*
 * Holds the single navigation argument of GoldClubInformationFragment and rebuilds it from the
 * Bundle that the navigation component delivers.
 */
package de.talrato.c24.account.pages.goldClub.main

import android.os.Bundle
import androidx.navigation.NavArgs

public data class GoldClubInformationFragmentArgs(
  public val hasBackButton: Boolean = true
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoldClubInformationFragmentArgs {
      bundle.classLoader = GoldClubInformationFragmentArgs::class.java.classLoader
      val __hasBackButton: Boolean
      // A Bundle without the key yields true, the same value as the constructor default.
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        __hasBackButton = true
      }
      return GoldClubInformationFragmentArgs(__hasBackButton)
    }
  }
}
