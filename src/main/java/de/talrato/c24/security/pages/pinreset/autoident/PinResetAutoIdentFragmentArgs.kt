/*
 * Holds the navigation argument pinResetUuid, which is required and non-null. fromBundle rebuilds
 * it from a Bundle and throws for a missing key or a null value.
 */
package de.talrato.c24.security.pages.pinreset.autoident

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class PinResetAutoIdentFragmentArgs(
  public val pinResetUuid: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PinResetAutoIdentFragmentArgs {
      // Lets the bundle use this class's loader when it reads its values.
      bundle.setClassLoader(PinResetAutoIdentFragmentArgs::class.java.classLoader)
      val __pinResetUuid : String?
      if (bundle.containsKey("pinResetUuid")) {
        __pinResetUuid = bundle.getString("pinResetUuid")
        if (__pinResetUuid == null) {
          throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
      }
      return PinResetAutoIdentFragmentArgs(__pinResetUuid)
    }
  }
}
