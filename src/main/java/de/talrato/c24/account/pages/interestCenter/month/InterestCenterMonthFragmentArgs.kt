/*
 * Rebuilds the year and month navigation arguments from a Bundle. Both are required strings, and a
 * missing key or a null value throws IllegalArgumentException, so a partly built object is never
 * returned.
 */
package de.talrato.c24.account.pages.interestCenter.month

import android.os.Bundle
import androidx.navigation.NavArgs

public data class InterestCenterMonthFragmentArgs(
  public val year: String,
  public val month: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InterestCenterMonthFragmentArgs {
      // The bundle's class loader is set to this class's loader so that stored values are read
      // back with this module's classes.
      bundle.classLoader = InterestCenterMonthFragmentArgs::class.java.classLoader
      val __year : String?
      if (bundle.containsKey("year")) {
        __year = bundle.getString("year")
        if (__year == null) {
          throw IllegalArgumentException("Argument \"year\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
      }
      val __month : String?
      if (bundle.containsKey("month")) {
        __month = bundle.getString("month")
        if (__month == null) {
          throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
      }
      return InterestCenterMonthFragmentArgs(__year, __month)
    }
  }
}
