/*
 * Holds the maintenance screen's single required MaintenanceInformation navigation argument.
 * fromBundle reads it under the key maintenanceInformation and throws on a missing key, a null
 * value or an unsupported type, so a built instance always holds a non-null value.
 */
package de.talrato.c24.pages.maintenance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import java.io.Serializable

data class MaintenanceWithNavBarFragmentArgs(
  val maintenanceInformation: MaintenanceInformation
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): MaintenanceWithNavBarFragmentArgs {
      // Set before reading so the Bundle can rebuild the stored MaintenanceInformation with this
      // app's classes.
      bundle.setClassLoader(MaintenanceWithNavBarFragmentArgs::class.java.classLoader)
      val __maintenanceInformation : MaintenanceInformation?
      if (bundle.containsKey("maintenanceInformation")) {
        // The check depends only on the declared class, not on the Bundle contents, so it passes
        // or fails the same way on every call.
        if (Parcelable::class.java.isAssignableFrom(MaintenanceInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
          __maintenanceInformation = bundle.get("maintenanceInformation") as MaintenanceInformation?
        } else {
          throw UnsupportedOperationException(MaintenanceInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__maintenanceInformation == null) {
          throw IllegalArgumentException("Argument \"maintenanceInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maintenanceInformation\" is missing and does not have an android:defaultValue")
      }
      return MaintenanceWithNavBarFragmentArgs(__maintenanceInformation)
    }
  }
}
