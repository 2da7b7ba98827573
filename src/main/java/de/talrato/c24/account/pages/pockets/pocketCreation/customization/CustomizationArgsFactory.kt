/*
 * Rebuilds PocketCustomizationFragmentArgs from a Bundle. It checks in order that the key is
 * present, that the type can be stored in a Bundle and that the stored value is not null. It
 * throws on the first failed check, so a returned object always holds a non-null value.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

object CustomizationArgsFactory {
    fun parseArgs(bundle: Bundle): PocketCustomizationFragmentArgs {
        // Without the app's class loader, the Bundle could not unmarshal the custom Parcelable
        // stored under the key.
        bundle.setClassLoader(PocketCustomizationFragmentArgs::class.java.classLoader)
        val __pocketCustomizationData: PocketCustomizationData?
        if (bundle.containsKey("pocketCustomizationData")) {
            // This test depends only on the class, so its outcome is the same on every call.
            if (Parcelable::class.java.isAssignableFrom(
                    PocketCustomizationData::class.java,
                ) ||
                Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)
            ) {
                // A value of some other type stored under the key throws ClassCastException here.
                __pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
            } else {
                throw UnsupportedOperationException(
                    PocketCustomizationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but mapped to null is rejected, as is a missing key below.
            if (__pocketCustomizationData == null) {
                throw IllegalArgumentException(
                    "Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.",
                )
            }
        } else {
            throw IllegalArgumentException(
                "Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue",
            )
        }

        return PocketCustomizationFragmentArgs(pocketCustomizationData = __pocketCustomizationData)
    }
}
