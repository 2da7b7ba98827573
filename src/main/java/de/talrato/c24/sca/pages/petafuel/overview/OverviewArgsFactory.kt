/*
 * Builds PetafuelScaOverviewFragmentArgs from a Bundle and requires a non-null "reference" string
 * and a non-null "entryPoint" value. A missing or null value ends in IllegalArgumentException, so
 * callers get either a complete args object or an exception.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

object OverviewArgsFactory {

    fun fromBundle(bundle: Bundle): PetafuelScaOverviewFragmentArgs {
        // Sets the class loader before any reads so that a Parcelable entry point can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(PetafuelScaOverviewFragmentArgs::class.java.classLoader)
        val __reference : String?
        if (bundle.containsKey("reference")) {
            __reference = bundle.getString("reference")
            if (__reference == null) {
                throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
        }
        val __entryPoint : StrongCustomerAuthenticationEntryPoint?
        if (bundle.containsKey("entryPoint")) {
            // This checks the declared type, not the stored value, so the outcome is the same for
            // every bundle that has an entryPoint key.
            if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                __entryPoint = bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
            } else {
                throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__entryPoint == null) {
                throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            }
        } else {
            // For example, a bundle holding reference "abc" but no entryPoint key passes the first
            // check and then throws here.
            throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
        }
        return PetafuelScaOverviewFragmentArgs(__reference, __entryPoint)
    }
}
