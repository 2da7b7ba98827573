/*
 * Holds the arguments of the savings-target change screen and rebuilds them from a Bundle: the
 * pocket is required, while the deeplink flag defaults to false.
 * PocketSavingsTargetChangeViewModel.onCreate calls fromBundle, so any exception thrown here
 * surfaces from onCreate.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class PocketSavingsTargetChangeFragmentArgs(
    public val pocketCustomizationData: PocketCustomizationData,
    public val comesFromDeeplink: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PocketSavingsTargetChangeFragmentArgs {
            // The class loader is set before any read so the stored pocket object can be
            // unmarshalled with classes visible to this module.
            bundle.classLoader = PocketSavingsTargetChangeFragmentArgs::class.java.classLoader
            val __pocketCustomizationData : PocketCustomizationData?
            if (bundle.containsKey("pocketCustomizationData")) {
                if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                    // A stored value of another type fails here with ClassCastException rather
                    // than with the argument messages below.
                    __pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
                    if (__pocketCustomizationData == null) {
                        throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The pocket has no default, so a missing key throws instead of falling back.
                throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
            }
            val __comesFromDeeplink : Boolean
            if (bundle.containsKey("comesFromDeeplink")) {
                __comesFromDeeplink = bundle.getBoolean("comesFromDeeplink")
            } else {
                // An absent flag means a normal entry, matching the constructor default of false.
                __comesFromDeeplink = false
            }
            return PocketSavingsTargetChangeFragmentArgs(__pocketCustomizationData, __comesFromDeeplink)
        }
    }
}
