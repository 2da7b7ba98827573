/*
 * Navigation arguments for the savings target success screen, holding one required
 * PocketCustomizationData. fromBundle checks that the key exists, that the class can be stored in
 * a bundle, and that the stored value is not null. Each of these failures throws its own exception
 * with its own message.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class PocketSavingsTargetSuccessArgs(
    val pocketCustomizationData: PocketCustomizationData
) : NavArgs {

    override fun toString(): String =
        "PocketSavingsTargetSuccessFragmentArgs(pocketCustomizationData=$pocketCustomizationData)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketSavingsTargetSuccessArgs {
            // The bundle needs this class loader to rebuild the stored customization object from
            // this module's classes.
            bundle.setClassLoader(PocketSavingsTargetSuccessArgs::class.java.classLoader)
            // The argument has no default, so a missing key falls through to the exception at the
            // end.
            if (bundle.containsKey("pocketCustomizationData")) {
                val pocketCustomizationData: PocketCustomizationData?
                if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)
                ) {
                    // The cast allows null so that the explicit check below can reject it with a
                    // clear message.
                    pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
                    if (pocketCustomizationData == null) {
                        throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only if PocketCustomizationData is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException("${PocketCustomizationData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return PocketSavingsTargetSuccessArgs(pocketCustomizationData)
            } else {
                throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
