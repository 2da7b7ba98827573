/*
 * Reads the single required pinResetUuid argument from a navigation Bundle and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoident

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnpairedPinResetAutoIdentFragmentArgs(
  public val pinResetUuid: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnpairedPinResetAutoIdentFragmentArgs {
      bundle.classLoader = UnpairedPinResetAutoIdentFragmentArgs::class.java.classLoader
      val __pinResetUuid : String?
      if (bundle.containsKey("pinResetUuid")) {
        __pinResetUuid = bundle.getString("pinResetUuid")
        if (__pinResetUuid == null) {
          throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
      }
      return UnpairedPinResetAutoIdentFragmentArgs(__pinResetUuid)
    }
  }
}
