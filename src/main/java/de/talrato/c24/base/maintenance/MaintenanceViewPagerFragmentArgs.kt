/*
 * Carries the view pager fragment's maintenanceInformation argument to and from a Bundle under one
 * key, so fromBundle reads exactly what toBundle wrote.
 */
package de.talrato.c24.base.maintenance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import java.io.Serializable

data class MaintenanceViewPagerFragmentArgs(
    val maintenanceInformation: MaintenanceInformation
) : NavArgs {
    /**
     * The suppression silences the warning on the casts below, which only run after the runtime
     * assignability check has matched.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable; a type with neither throws UnsupportedOperationException and no Bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
            result.putParcelable("maintenanceInformation", this.maintenanceInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
            result.putSerializable("maintenanceInformation", this.maintenanceInformation as Serializable)
        } else {
            throw UnsupportedOperationException("${MaintenanceInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceViewPagerFragmentArgs {
            // Sets the class loader so a parcelled value can be read back with this app's classes.
            bundle.classLoader = MaintenanceViewPagerFragmentArgs::class.java.classLoader
            // A missing key or a stored null raises IllegalArgumentException, and a stored value
            // of another type fails the cast with ClassCastException.
            if (bundle.containsKey("maintenanceInformation")) {
                if (Parcelable::class.java.isAssignableFrom(MaintenanceInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaintenanceInformation::class.java)) {
                    val maintenanceInformation = bundle.get("maintenanceInformation")
                            as MaintenanceInformation?
                            ?: throw IllegalArgumentException("Argument \"maintenanceInformation\" is marked as non-null but was passed a null value.")
                    return MaintenanceViewPagerFragmentArgs(maintenanceInformation)
                } else {
                    throw UnsupportedOperationException("${MaintenanceInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maintenanceInformation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
