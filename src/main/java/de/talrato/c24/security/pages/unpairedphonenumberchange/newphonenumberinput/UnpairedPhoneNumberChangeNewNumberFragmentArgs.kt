/*
 * Rebuilds the new-number screen's arguments from a navigation Bundle. hasBackButton is optional
 * and falls back to true, while oldPhoneNumber is required. A missing or null oldPhoneNumber is
 * rejected with IllegalArgumentException instead of producing an instance.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnpairedPhoneNumberChangeNewNumberFragmentArgs(
  public val oldPhoneNumber: String,
  public val hasBackButton: Boolean = true
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnpairedPhoneNumberChangeNewNumberFragmentArgs {
      bundle.classLoader = UnpairedPhoneNumberChangeNewNumberFragmentArgs::class.java.classLoader
      val __hasBackButton : Boolean
      // An absent key yields true, matching the constructor default. A present key is read as
      // stored, so an explicit false survives.
      if (bundle.containsKey("hasBackButton")) {
        __hasBackButton = bundle.getBoolean("hasBackButton")
      } else {
        __hasBackButton = true
      }
      // Both an absent key and a key stored with a null string throw, so every returned instance
      // carries a non-null oldPhoneNumber.
      val __oldPhoneNumber : String?
      if (bundle.containsKey("oldPhoneNumber")) {
        __oldPhoneNumber = bundle.getString("oldPhoneNumber")
        if (__oldPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"oldPhoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oldPhoneNumber\" is missing and does not have an android:defaultValue")
      }
      return UnpairedPhoneNumberChangeNewNumberFragmentArgs(__oldPhoneNumber, __hasBackButton)
    }
  }
}
