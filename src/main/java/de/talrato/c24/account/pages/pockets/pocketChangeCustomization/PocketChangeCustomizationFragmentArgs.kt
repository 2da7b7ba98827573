/*
 * Rebuilds the one required argument of PocketChangeCustomizationFragment from a Bundle.
 * fromBundle reads the key pocketCustomizationData and casts the stored value to
 * PocketCustomizationData. It throws IllegalArgumentException when the key is missing or the value
 * is null, so a built instance always holds a non-null value.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class PocketChangeCustomizationFragmentArgs(
    val pocketCustomizationData: PocketCustomizationData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketChangeCustomizationFragmentArgs {
            // Gives the bundle this class's loader so it can restore the app's own
            // PocketCustomizationData type.
            bundle.setClassLoader(PocketChangeCustomizationFragmentArgs::class.java.classLoader)
            val __pocketCustomizationData : PocketCustomizationData?
            if (bundle.containsKey("pocketCustomizationData")) {
                // The check is on the class: either interface allows a plain get followed by a
                // cast.
                if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)
                    || Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                    __pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
                } else {
                    throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pocketCustomizationData == null) {
                    throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
            }
            return PocketChangeCustomizationFragmentArgs(__pocketCustomizationData)
        }
    }
}
