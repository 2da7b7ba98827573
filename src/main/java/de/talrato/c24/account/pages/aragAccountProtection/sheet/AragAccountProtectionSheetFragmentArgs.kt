/*
 * Holds the sheet's single required navigation argument, an AragCtaItemType that fromBundle reads
 * back out of a Bundle. fromBundle throws instead of returning when the key is absent, when the
 * stored value is null, or when the type cannot be kept in a Bundle as Parcelable or Serializable.
 */
package de.talrato.c24.account.pages.aragAccountProtection.sheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.aragAccountProtection.data.AragCtaItemType
import java.io.Serializable

data class AragAccountProtectionSheetFragmentArgs(
    val type: AragCtaItemType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AragAccountProtectionSheetFragmentArgs {
            // Setting the class loader lets the Bundle resolve the stored Parcelable or
            // Serializable value of this module's type.
            bundle.classLoader = AragAccountProtectionSheetFragmentArgs::class.java.classLoader
            val __type : AragCtaItemType?
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            if (Parcelable::class.java.isAssignableFrom(AragCtaItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AragCtaItemType::class.java)) {
                // A value of another type stored under "type" makes this cast throw
                // ClassCastException, and a null passes the cast and is rejected just below.
                __type = bundle.get("type") as AragCtaItemType?
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException("${AragCtaItemType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return AragAccountProtectionSheetFragmentArgs(__type)
        }
    }
}
