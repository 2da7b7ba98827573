/*
 * Holds the navigation arguments for the SSO login screen and rebuilds them from a Bundle.
 * fromBundle requires entryFragmentId and ssoFeature, and when their keys are absent it sets
 * finishInclusive to false and ssoLoginType to Email. It throws IllegalArgumentException when a
 * required key is missing or when a typed argument is present but null. The two typed arguments
 * are read with the untyped Bundle.get and then cast, after a check that the type is Parcelable or
 * Serializable.
 */
package de.talrato.c24.sso.pages.auth.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import java.io.Serializable

data class SsoLoginFragmentArgs(
    val entryFragmentId: Int,
    val ssoFeature: SsoFeatureType,
    val finishInclusive: Boolean = false,
    val ssoLoginType: SsoLoginType = SsoLoginType.Email
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SsoLoginFragmentArgs {
            val entryFragmentId: Int
            // The class loader is set before any read so that Parcelable or Serializable values of
            // app classes can be restored from the bundle.
            bundle.setClassLoader(SsoLoginFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("entryFragmentId")) {
                throw IllegalArgumentException("Required argument \"entryFragmentId\" is missing and does not have an android:defaultValue")
            } else {
                // getInt returns 0 if the key holds a value that is not an int.
                entryFragmentId = bundle.getInt("entryFragmentId")
                val finishInclusive = if (bundle.containsKey("finishInclusive")) {
                    bundle.getBoolean("finishInclusive")
                } else {
                    false
                }
                if (!bundle.containsKey("ssoFeature")) {
                    throw IllegalArgumentException("Required argument \"ssoFeature\" is missing and does not have an android:defaultValue")
                } else {
                    val ssoFeature: SsoFeatureType?
                    if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java) || Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
                        // A value of some other type stored under this key makes the cast throw
                        // ClassCastException.
                        ssoFeature = bundle.get("ssoFeature") as SsoFeatureType?
                        if (ssoFeature == null) {
                            throw IllegalArgumentException("Argument \"ssoFeature\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(SsoFeatureType::class.java
                                .name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    val ssoLoginType: SsoLoginType?
                    if (bundle.containsKey("ssoLoginType")) {
                        if (Parcelable::class.java.isAssignableFrom(SsoLoginType::class.java) || Serializable::class.java.isAssignableFrom(
                                SsoLoginType::class.java
                            )
                        ) {
                            ssoLoginType = bundle.get("ssoLoginType") as SsoLoginType?
                            if (ssoLoginType == null) {
                                throw IllegalArgumentException("Argument \"ssoLoginType\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            throw UnsupportedOperationException(SsoLoginType::class.java
                                    .name
                                    + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        ssoLoginType = SsoLoginType.Email
                    }
                    // For example, a bundle holding only entryFragmentId 5 and a feature yields
                    // (5, feature, false, Email).
                    return SsoLoginFragmentArgs(entryFragmentId, ssoFeature, finishInclusive, ssoLoginType)
                }
            }
        }
    }
}
