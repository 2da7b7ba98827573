/*
 * Carries the seven navigation arguments of the shortened sign-up welcome screen and converts them
 * to and from a Bundle. toBundle writes each property under a key equal to its name, and
 * fromBundle reads the same keys back, so a bundle produced by toBundle passes every check.
 * fromBundle treats every argument as required and non-null, throwing IllegalArgumentException
 * instead of building a partial object. leadType is the only non-string value and is stored as
 * Parcelable or Serializable, depending on which interface LeadType implements.
 */
package de.talrato.c24.signup.pages.shortenedsignup.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.LeadType
import java.io.Serializable

data class ShortenedSignUpWelcomeFragmentArgs(
    val fullName: String,
    val phoneNumber: String,
    val source: String,
    val leadToken: String,
    val leadType: LeadType,
    val externalPartnerName: String,
    val contractType: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fullName", this.fullName)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("source", this.source)
        result.putString("leadToken", this.leadToken)
        // Parcelable is tested first, so a LeadType implementing both would be stored as
        // Parcelable. If LeadType implements neither, the method throws after the four strings are
        // already written into the local bundle, and that bundle is never returned.
        if (Parcelable::class.java.isAssignableFrom(LeadType::class.java)) {
            result.putParcelable("leadType", this.leadType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadType::class.java)) {
            result.putSerializable("leadType", this.leadType as Serializable)
        } else {
            throw UnsupportedOperationException(LeadType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("externalPartnerName", this.externalPartnerName)
        result.putString("contractType", this.contractType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShortenedSignUpWelcomeFragmentArgs {
            // Sets the class loader so that a Parcelable or Serializable leadType can be resolved
            // with the app's classes when the bundle is unmarshalled.
            bundle.classLoader = ShortenedSignUpWelcomeFragmentArgs::class.java.classLoader
            // Each argument goes through the same two checks in declaration order: a missing key
            // and a key mapped to null both throw IllegalArgumentException, with different
            // messages. Only null is rejected, so an empty string is accepted. For example, a
            // bundle holding only fullName fails on phoneNumber, the first missing key.
            val __fullName: String?
            if (bundle.containsKey("fullName")) {
                __fullName = bundle.getString("fullName")
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __source: String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val __leadToken: String?
            if (bundle.containsKey("leadToken")) {
                __leadToken = bundle.getString("leadToken")
                if (__leadToken == null) {
                    throw IllegalArgumentException("Argument \"leadToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leadToken\" is missing and does not have an android:defaultValue")
            }
            val __leadType: LeadType?
            if (bundle.containsKey("leadType")) {
                // The interface check looks at the declared class, not the stored value.
                // bundle.get returns the raw value, and the cast to LeadType? throws
                // ClassCastException if a value of another type was stored under this key.
                if (Parcelable::class.java.isAssignableFrom(LeadType::class.java) || Serializable::class.java.isAssignableFrom(LeadType::class.java)) {
                    __leadType = bundle.get("leadType") as LeadType?
                    if (__leadType == null) {
                        throw IllegalArgumentException("Argument \"leadType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LeadType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leadType\" is missing and does not have an android:defaultValue")
            }
            val __externalPartnerName: String?
            if (bundle.containsKey("externalPartnerName")) {
                __externalPartnerName = bundle.getString("externalPartnerName")
                if (__externalPartnerName == null) {
                    throw IllegalArgumentException("Argument \"externalPartnerName\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"externalPartnerName\" is missing and does not have an android:defaultValue")
            }
            val __contractType: String?
            if (bundle.containsKey("contractType")) {
                __contractType = bundle.getString("contractType")
                if (__contractType == null) {
                    throw IllegalArgumentException("Argument \"contractType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractType\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all seven values were present and non-null, so the
            // nullable locals are smart-cast to the non-null constructor parameters.
            return ShortenedSignUpWelcomeFragmentArgs(
                __fullName,
                __phoneNumber,
                __source,
                __leadToken,
                __leadType,
                __externalPartnerName,
                __contractType
            )
        }
    }
}
