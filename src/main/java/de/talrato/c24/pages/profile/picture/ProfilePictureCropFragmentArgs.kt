/*
 * Rebuilds the crop page arguments from a navigation Bundle, where both string values are
 * required. fromBundle checks photoUri and then entryPoint, first for key presence and then for a
 * non-null value, and throws IllegalArgumentException at the first failure, so a bundle without
 * photoUri fails before entryPoint is read.
 */
package de.talrato.c24.pages.profile.picture

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfilePictureCropFragmentArgs(
    val photoUri: String,
    val entryPoint: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePictureCropFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(ProfilePictureCropFragmentArgs::class.java.classLoader)
            val photoUri: String?
            if (bundle.containsKey("photoUri")) {
                photoUri = bundle.getString("photoUri")
                // A key that is present but mapped to null, e.g. putString("photoUri", null), is
                // rejected here instead of being treated as missing.
                if (photoUri == null) {
                    throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
            }
            val entryPoint: String?
            if (bundle.containsKey("entryPoint")) {
                entryPoint = bundle.getString("entryPoint")
                if (entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            return ProfilePictureCropFragmentArgs(photoUri, entryPoint)
        }
    }
}
