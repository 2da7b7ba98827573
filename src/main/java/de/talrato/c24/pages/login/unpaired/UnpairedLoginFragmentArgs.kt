/*
 * Reads the optional phoneNumber argument from a navigation bundle into a data object.
 */
package de.talrato.c24.pages.login.unpaired

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnpairedLoginFragmentArgs(
  public val phoneNumber: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnpairedLoginFragmentArgs {
      bundle.setClassLoader(UnpairedLoginFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
      } else {
        __phoneNumber = null
      }
      return UnpairedLoginFragmentArgs(__phoneNumber)
    }
  }
}
