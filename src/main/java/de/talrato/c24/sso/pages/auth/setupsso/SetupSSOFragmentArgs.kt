/*
 * Typed navigation arguments for the SSO setup page, parsed from a Bundle. fromBundle requires
 * ssoFeature and entryFragmentId and throws IllegalArgumentException if either key is missing.
 * ssoFeature also fails if its value is null, and an UnsupportedOperationException is thrown if
 * its type cannot be stored in a bundle. finishInclusive is optional and falls back to false,
 * matching the constructor default.
 */
package de.talrato.c24.sso.pages.auth.setupsso

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

data class SetupSSOFragmentArgs(
    val ssoFeature: SsoFeatureType,
    val entryFragmentId: Int,
    val finishInclusive: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupSSOFragmentArgs {
            // Setting the class loader lets bundle values of this module's classes be
            // unmarshalled.
            bundle.setClassLoader(SetupSSOFragmentArgs::class.java.classLoader)
            val __ssoFeature: SsoFeatureType?
            if (bundle.containsKey("ssoFeature")) {
                // An enum passes this check, because every Java enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)
                ) {
                    // The cast is nullable, so a key that is present but holds null reaches the
                    // explicit null check below.
                    __ssoFeature = bundle["ssoFeature"] as SsoFeatureType?
                    if (__ssoFeature == null) {
                        throw IllegalArgumentException("Argument \"ssoFeature\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SsoFeatureType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssoFeature\" is missing and does not have an android:defaultValue")
            }
            val entryFragmentId: Int
            if (bundle.containsKey("entryFragmentId")) {
                // The key check comes first because getInt returns 0 for a missing key, which
                // would hide an absent id.
                entryFragmentId = bundle.getInt("entryFragmentId")
            } else {
                throw IllegalArgumentException("Required argument \"entryFragmentId\" is missing and does not have an android:defaultValue")
            }
            val finishInclusive: Boolean
            if (bundle.containsKey("finishInclusive")) {
                finishInclusive = bundle.getBoolean("finishInclusive")
            } else {
                // Without this key the default is false, so a bundle with only ssoFeature and
                // entryFragmentId parses.
                finishInclusive = false
            }
            return SetupSSOFragmentArgs(__ssoFeature, entryFragmentId, finishInclusive)
        }
    }
}
