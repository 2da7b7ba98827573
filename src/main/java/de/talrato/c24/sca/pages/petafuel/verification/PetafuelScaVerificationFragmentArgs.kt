/*
 * Holds the arguments the Petafuel verification screen receives and rebuilds them from a
 * navigation Bundle. secretType and scaSource are required, while reference, entryPoint and
 * merchant are optional and default to null. fromBundle reads the optional values first and the
 * required ones after. It returns only when both required keys hold non-null values, and the view
 * model calls it from onCreate.
 */
package de.talrato.c24.sca.pages.petafuel.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable

/**
 *  Arguments for [PetafuelScaVerificationFragment].
 * @param secretType The secret type of this verification: PIN or Password
 */
data class PetafuelScaVerificationFragmentArgs(
    val secretType: SecretType,
    val scaSource: SCASource,
    val reference: String? = null,
    val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    val merchant: String? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod", "ThrowsCount", "TooGenericExceptionThrown")
    companion object {
        /**
         * Static, so Java callers can use it without going through the Companion reference.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PetafuelScaVerificationFragmentArgs {
            // Sets the class loader before any read, so that Parcelable or Serializable values of
            // app classes can be unmarshalled from the bundle.
            bundle.setClassLoader(PetafuelScaVerificationFragmentArgs::class.java.classLoader)
            val __reference : String?
            if (bundle.containsKey("reference")) {
                __reference = bundle.getString("reference")
            } else {
                __reference = null
            }
            val __entryPoint : StrongCustomerAuthenticationEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                // The check is on the class itself, so it gives the same answer on every call.
                // Enums pass because every enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    // A value of another type under this key fails the cast with a
                    // ClassCastException.
                    __entryPoint = bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
                } else {
                    throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __entryPoint = null
            }
            val __merchant : String?
            if (bundle.containsKey("merchant")) {
                __merchant = bundle.getString("merchant")
            } else {
                __merchant = null
            }
            // Required arguments are checked in order, so a missing secretType throws before
            // scaSource is looked at. Each one throws IllegalArgumentException whether its key is
            // missing or holds null.
            if (bundle.containsKey("secretType")) {
                val secretType : SecretType
                if (Parcelable::class.java.isAssignableFrom(SecretType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
                    secretType = bundle.get("secretType") as SecretType?
                            ?: throw IllegalArgumentException("Argument \"secretType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SecretType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (bundle.containsKey("scaSource")) {
                    val scaSource : SCASource
                    if (Parcelable::class.java.isAssignableFrom(SCASource::class.java) ||
                            Serializable::class.java.isAssignableFrom(SCASource::class.java)) {
                        scaSource = bundle.get("scaSource") as SCASource?
                                ?: throw IllegalArgumentException("Argument \"scaSource\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(SCASource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // Example: a bundle with secretType and scaSource but no other keys gives args
                    // whose reference, entryPoint and merchant are all null.
                    return PetafuelScaVerificationFragmentArgs(secretType, scaSource,
                        __reference, __entryPoint, __merchant)
                } else {
                    throw IllegalArgumentException("Required argument \"scaSource\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secretType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
