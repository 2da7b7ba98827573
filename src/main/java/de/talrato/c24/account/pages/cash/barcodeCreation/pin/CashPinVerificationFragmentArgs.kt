/*
 * Rebuilds the PIN screen's arguments from a Bundle, where barcodeCreationData is the only and
 * required entry. fromBundle first checks the key, then checks that the data type can live in a
 * Bundle at all, then rejects a null value, and finally casts.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

data class CashPinVerificationFragmentArgs(
    val barcodeCreationData: CashBarcodeCreationData
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashPinVerificationFragmentArgs {
            // When the helper reports the key as absent, an IllegalArgumentException is thrown
            // before any value is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CashPinVerificationFragmentArgs::class.java,
                    "barcodeCreationData"
                )
            ) {
                throw IllegalArgumentException("Required argument \"barcodeCreationData\" is missing and does not have an android:defaultValue")
            }
            // This depends only on the class, so it fails the same way for every bundle, present
            // key or not.
            if (!Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java) &&
                !Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)
            ) {
                throw UnsupportedOperationException(
                    CashBarcodeCreationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The untyped, deprecated get reads the value whether it was stored as Parcelable or
            // Serializable, hence the suppressed warning.
            val barcodeCreationData = bundle["barcodeCreationData"]
            if (barcodeCreationData == null) {
                throw IllegalArgumentException("Argument \"barcodeCreationData\" is marked as non-null but was passed a null value.")
            }
            // A value of another type under this key ends in a ClassCastException here.
            return CashPinVerificationFragmentArgs(barcodeCreationData as CashBarcodeCreationData)
        }
    }

}
