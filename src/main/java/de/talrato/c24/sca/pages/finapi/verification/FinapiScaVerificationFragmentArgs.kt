/*
 * Holds the arguments of the Finapi SCA verification screen and rebuilds them from a navigation
 * Bundle. fromBundle first reads the three optional keys, using null when a key is absent. It then
 * reads the required secretType and scaSource and throws IllegalArgumentException if either is
 * missing or null. The values are passed positionally into the data-class constructor, so their
 * order must match the declared parameters.
 */
package de.talrato.c24.sca.pages.finapi.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class FinapiScaVerificationFragmentArgs(
    public val secretType: SecretType,
    public val scaSource: SCASource,
    public val reference: String? = null,
    public val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
    public val merchant: String? = null
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FinapiScaVerificationFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this app's Parcelable or
            // Serializable classes, which the default loader may not find.
            bundle.classLoader = FinapiScaVerificationFragmentArgs::class.java.classLoader
            // A key that is present but holds a null value yields null, the same as an absent key.
            val __reference : String?
            if (bundle.containsKey("reference")) {
                __reference = bundle.getString("reference")
            } else {
                __reference = null
            }
            val __entryPoint : StrongCustomerAuthenticationEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                // bundle.get returns an untyped value. The cast throws ClassCastException if the
                // stored object has another type, and a stored null passes through.
                if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                    __entryPoint = bundle.get("entryPoint") as StrongCustomerAuthenticationEntryPoint?
                } else {
                    throw UnsupportedOperationException(StrongCustomerAuthenticationEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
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
            val __secretType : SecretType?
            if (bundle.containsKey("secretType")) {
                if (Parcelable::class.java.isAssignableFrom(SecretType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
                    __secretType = bundle.get("secretType") as SecretType?
                } else {
                    throw UnsupportedOperationException(SecretType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Required arguments reject a null value as well as a missing key, so both cases
                // end in IllegalArgumentException.
                if (__secretType == null) {
                    throw IllegalArgumentException("Argument \"secretType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secretType\" is missing and does not have an android:defaultValue")
            }
            // Because secretType is checked first, a Bundle lacking both required keys reports
            // only secretType as missing.
            val __scaSource : SCASource?
            if (bundle.containsKey("scaSource")) {
                if (Parcelable::class.java.isAssignableFrom(SCASource::class.java) ||
                        Serializable::class.java.isAssignableFrom(SCASource::class.java)) {
                    __scaSource = bundle.get("scaSource") as SCASource?
                } else {
                    throw UnsupportedOperationException(SCASource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scaSource == null) {
                    throw IllegalArgumentException("Argument \"scaSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scaSource\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle holding only secretType and scaSource yields null for reference,
            // entryPoint and merchant. The earlier null checks let the nullable locals be passed
            // as non-null arguments.
            return FinapiScaVerificationFragmentArgs(__secretType, __scaSource, __reference, __entryPoint,
                    __merchant)
        }
    }
}
