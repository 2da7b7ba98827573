/*
 * Carries the one PocketCustomizationData navigation argument of the savings-target delete sheet.
 * fromBundle rebuilds it from a Bundle by checking three things in order: the key must be present,
 * the type must be storable in a bundle, and the stored value must be non-null. Each failed check
 * throws before the object is built.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class DeleteFragmentArgs(
    val pocketCustomizationData: PocketCustomizationData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteFragmentArgs {
            // If the helper reports no "pocketCustomizationData" key, this throws
            // IllegalArgumentException, because the argument has no default value to fall back on.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", DeleteFragmentArgs::class.java, "pocketCustomizationData")) {
                throw IllegalArgumentException("Required argument \"pocketCustomizationData\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so its result is the same for
            // every bundle.
            if (!Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java) &&
                !Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)
            ) {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type makes the cast throw ClassCastException. An
            // explicitly stored null becomes IllegalArgumentException.
            val pocketCustomizationData = bundle.get("pocketCustomizationData") as PocketCustomizationData?
                ?: throw IllegalArgumentException("Argument \"pocketCustomizationData\" is marked as non-null but was passed a null value.")
            return DeleteFragmentArgs(pocketCustomizationData)
        }
    }

    override fun toString(): String =
        MobileNumberVerificationHelpers.appendPocketWithChar(
            StringBuilder("PocketSavingsTargetDeleteBottomSheetFragmentArgs(pocketCustomizationData="),
            pocketCustomizationData,
            ')'
        )
}
