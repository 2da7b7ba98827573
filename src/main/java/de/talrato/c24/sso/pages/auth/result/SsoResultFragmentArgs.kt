/*
 * Holds the navigation arguments of the SSO result screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and throws IllegalArgumentException when a required one is
 * missing. It falls back to false for the single optional flag. The result is a data class, so
 * equality and copy work over its five fields.
 */
package de.talrato.c24.sso.pages.auth.result

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

public data class SsoResultFragmentArgs(
    val ssoFeature: SsoFeatureType,
    val entryFragmentId: Int,
    @StringRes
    val confirmationTitle: Int,
    @StringRes
    val nextButtonTitle: Int,
    val finishInclusive: Boolean = false,
) : NavArgs {

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): SsoResultFragmentArgs {
            // Sets the bundle to this class's loader so the ssoFeature value, stored as Parcelable
            // or Serializable, can be unmarshalled.
            bundle.classLoader = SsoResultFragmentArgs::class.java.classLoader
            val __ssoFeature : SsoFeatureType?
            if (bundle.containsKey("ssoFeature")) {
                // An enum passes this check because every Kotlin enum is Serializable. Any other
                // type has to implement one of the two interfaces, or it cannot be read back from
                // a bundle.
                if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
                    __ssoFeature = bundle.get("ssoFeature") as SsoFeatureType?
                } else {
                    throw UnsupportedOperationException(SsoFeatureType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the field is non-null.
                if (__ssoFeature == null) {
                    throw IllegalArgumentException("Argument \"ssoFeature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ssoFeature\" is missing and does not have an android:defaultValue")
            }
            val __entryFragmentId : Int
            if (bundle.containsKey("entryFragmentId")) {
                __entryFragmentId = bundle.getInt("entryFragmentId")
            } else {
                throw IllegalArgumentException("Required argument \"entryFragmentId\" is missing and does not have an android:defaultValue")
            }
            // This is the only optional argument; a bundle without this key yields false, which
            // matches the constructor default.
            val __finishInclusive : Boolean
            if (bundle.containsKey("finishInclusive")) {
                __finishInclusive = bundle.getBoolean("finishInclusive")
            } else {
                __finishInclusive = false
            }
            val __confirmationTitle : Int
            if (bundle.containsKey("confirmationTitle")) {
                __confirmationTitle = bundle.getInt("confirmationTitle")
            } else {
                throw IllegalArgumentException("Required argument \"confirmationTitle\" is missing and does not have an android:defaultValue")
            }
            // The checks run in order, so when several keys are missing the exception names the
            // first one reached, for example ssoFeature before entryFragmentId.
            val __nextButtonTitle : Int
            if (bundle.containsKey("nextButtonTitle")) {
                __nextButtonTitle = bundle.getInt("nextButtonTitle")
            } else {
                throw IllegalArgumentException("Required argument \"nextButtonTitle\" is missing and does not have an android:defaultValue")
            }
            // The keys are read in a different order than the constructor declares them, so
            // finishInclusive is passed last to match its position.
            return SsoResultFragmentArgs(__ssoFeature, __entryFragmentId, __confirmationTitle,
                    __nextButtonTitle, __finishInclusive)
        }
    }
}
