/*
 * Reads the pocket settings screen's arguments back from a navigation bundle. Both keys must exist
 * and hold non-null values before the data class is built. A missing key or a null value throws
 * IllegalArgumentException naming the argument. A pocket type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

data class PocketSettingsFragmentArgs(
  val pocketNumber: String,
  val pocketType: PocketType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PocketSettingsFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the PocketType value with this
      // app's classes.
      bundle.classLoader = PocketSettingsFragmentArgs::class.java.classLoader
      val __pocketNumber : String?
      if (bundle.containsKey("pocketNumber")) {
        __pocketNumber = bundle.getString("pocketNumber")
        if (__pocketNumber == null) {
          throw IllegalArgumentException("Argument \"pocketNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pocketNumber\" is missing and does not have an android:defaultValue")
      }
      val __pocketType : PocketType?
      if (bundle.containsKey("pocketType")) {
        if (Parcelable::class.java.isAssignableFrom(PocketType::class.java) ||
            Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
          // Both kinds are read with the untyped get and then cast, so a value of another type
          // under this key fails the cast.
          __pocketType = bundle.get("pocketType") as PocketType?
        } else {
          throw UnsupportedOperationException(PocketType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pocketType == null) {
          throw IllegalArgumentException("Argument \"pocketType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pocketType\" is missing and does not have an android:defaultValue")
      }
      return PocketSettingsFragmentArgs(__pocketNumber, __pocketType)
    }
  }
}
