/*
 * Holds the sheet's single navigation argument, isNavigateBack, and rebuilds it from a Bundle. It
 * falls back to false when the argument was not passed.
 */
package de.talrato.c24.kws.c24kwsoverview

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountChangeC24KWSSheetFragmentArgs(
  val isNavigateBack: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountChangeC24KWSSheetFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(AccountChangeC24KWSSheetFragmentArgs::class.java.classLoader)
      val __isNavigateBack : Boolean
      // A missing key yields false, the same value as the constructor default.
      if (bundle.containsKey("isNavigateBack")) {
        __isNavigateBack = bundle.getBoolean("isNavigateBack")
      } else {
        __isNavigateBack = false
      }
      return AccountChangeC24KWSSheetFragmentArgs(__isNavigateBack)
    }
  }
}
