/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. fromBundle reads the optional
 * additionalInfo array first. It then checks the four required keys in a fixed order and throws on
 * the first one that is absent, so a bundle missing both interestEarningsValue and flagImage
 * reports interestEarningsValue. A key that is present but holds null passes through as a null
 * property.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.data.GraphicUrl
import java.io.Serializable

/**
 * additionalInfo defaults to null and is the only property the bundle may omit; the other four may
 * hold null values, but their keys must exist.
 */
data class AdditionalInfoBottomSheetFragmentArgs(
    val interestRateValue: String?,
    val interestEarningsValue: String?,
    val bankImage: GraphicUrl?,
    val flagImage: GraphicUrl?,
    val additionalInfo: Array<String>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalInfoBottomSheetFragmentArgs {
            var argsAdditionalInfo: Array<String>? = null
            // The array is read only when containsBundleKey reports the key, and otherwise
            // argsAdditionalInfo stays null.
            if (containsBundleKey(bundle, "bundle", AdditionalInfoBottomSheetFragmentArgs::class.java, "additionalInfo")) {
                argsAdditionalInfo = bundle.getStringArray("additionalInfo")
            }
            val argsInterestRateValue: String?
            if (bundle.containsKey("interestRateValue")) {
                argsInterestRateValue = bundle.getString("interestRateValue")
            } else {
                throw IllegalArgumentException("Required argument \"interestRateValue\" is missing and does not have an android:defaultValue")
            }
            val argsInterestEarningsValue: String?
            if (bundle.containsKey("interestEarningsValue")) {
                argsInterestEarningsValue = bundle.getString("interestEarningsValue")
            } else {
                throw IllegalArgumentException("Required argument \"interestEarningsValue\" is missing and does not have an android:defaultValue")
            }
            val argsBankImage: GraphicUrl?
            if (bundle.containsKey("bankImage")) {
                // This check depends only on the GraphicUrl class, so it gives the same result for
                // every bundle, and the same test repeats for flagImage.
                if (Parcelable::class.java.isAssignableFrom(GraphicUrl::class.java) || Serializable::class.java.isAssignableFrom(GraphicUrl::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type,
                    // while a stored null becomes null.
                    argsBankImage = bundle.get("bankImage") as GraphicUrl?
                } else {
                    throw UnsupportedOperationException(GraphicUrl::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankImage\" is missing and does not have an android:defaultValue")
            }
            val argsFlagImage: GraphicUrl?
            if (bundle.containsKey("flagImage")) {
                if (Parcelable::class.java.isAssignableFrom(GraphicUrl::class.java) || Serializable::class.java.isAssignableFrom(GraphicUrl::class.java)) {
                    argsFlagImage = bundle.get("flagImage") as GraphicUrl?
                } else {
                    throw UnsupportedOperationException(GraphicUrl::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flagImage\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally in constructor order, with additionalInfo last.
            return AdditionalInfoBottomSheetFragmentArgs(argsInterestRateValue, argsInterestEarningsValue, argsBankImage, argsFlagImage, argsAdditionalInfo)
        }
    }
}
