/*
 * Rebuilds the full-screen fragment's navigation argument from a Bundle and requires a non-null
 * maintenanceInformation entry under that key.
 */
package de.talrato.c24.base.maintenance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import java.io.Serializable

data class MaintenanceFullscreenFragmentArgs(
    val maintenanceInformation: MaintenanceInformation
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceFullscreenFragmentArgs {
            // Sets the class loader so a parcelled MaintenanceInformation can be read back with
            // this app's classes.
            bundle.classLoader = MaintenanceFullscreenFragmentArgs::class.java.classLoader
            if (bundle.containsKey("maintenanceInformation")) {
                // A missing key and a null value both raise IllegalArgumentException; a
                // MaintenanceInformation type that is neither Parcelable nor Serializable raises
                // UnsupportedOperationException before the bundle value is read.
                if (Parcelable::class.java.isAssignableFrom(MaintenanceInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    val maintenanceInformation = bundle.get("maintenanceInformation")
                            as MaintenanceInformation?
                            ?: throw IllegalArgumentException("Argument \"maintenanceInformation\" is marked as non-null but was passed a null value.")
                    return MaintenanceFullscreenFragmentArgs(maintenanceInformation)
                } else {
                    throw UnsupportedOperationException("${MaintenanceInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maintenanceInformation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
