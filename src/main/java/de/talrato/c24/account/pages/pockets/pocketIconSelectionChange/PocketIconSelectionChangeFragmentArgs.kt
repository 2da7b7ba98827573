/*
 * Holds the single navigation argument for the pocket icon selection change screen and rebuilds it
 * from a Bundle. It reads the key "pocketCustomizationData", the same key that
 * ActionReturnToPocketChangeCustomization writes. The checks run in a fixed order: key presence,
 * then the type's serializability, then a non-null value, and each failure throws.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class PocketIconSelectionChangeFragmentArgs(
    @JvmField val pocketCustomizationData: PocketCustomizationData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketIconSelectionChangeFragmentArgs {
            // Prepares the bundle's class loader and checks that the argument key is present
            if (!containsBundleKey(bundle, "bundle", PocketIconSelectionChangeFragmentArgs::class.java, "pocketCustomizationData")) {
                throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
            }
            // This check comes after the key check, so a bundle that lacks the key reports the
            // missing-argument error first.
            if (!Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) &&
                !Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)
            ) {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get plus cast reads the value whether it was stored as a Parcelable or
            // as a Serializable. A key that is present but holds null passes the first check and
            // fails here.
            @Suppress("DEPRECATION")
            val pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
                ?: throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
            return PocketIconSelectionChangeFragmentArgs(pocketCustomizationData)
        }
    }
}
