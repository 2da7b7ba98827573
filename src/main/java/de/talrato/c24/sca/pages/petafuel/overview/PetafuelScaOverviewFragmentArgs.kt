/*
 * Rebuilds the overview screen's required reference and entry point from a navigation Bundle. A
 * missing or null value makes `fromBundle` throw, and so does a value of the wrong type.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint

data class PetafuelScaOverviewFragmentArgs(
    val reference: String,
    val entryPoint: StrongCustomerAuthenticationEntryPoint,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetafuelScaOverviewFragmentArgs {
            // The class loader is set before reading so that custom Parcelable or Serializable
            // entry point classes can be restored from the Bundle.
            bundle.setClassLoader(PetafuelScaOverviewFragmentArgs::class.java.classLoader)
            val reference = bundle.getString("reference")
                ?: throw IllegalArgumentException("Required argument \"reference\" is missing or null.")
            // Reads the value untyped and casts it. A null or absent value becomes
            // IllegalArgumentException, while a value of another type fails the cast.
            @Suppress("DEPRECATION")
            val entryPoint = bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
                ?: throw IllegalArgumentException("Required argument \"entryPoint\" is missing or null.")
            return PetafuelScaOverviewFragmentArgs(reference, entryPoint)
        }
    }
}
