/*
 * Rebuilds the account QR-code sheet's navigation arguments from a Bundle. Parsing checks three
 * things in turn: that the "bottomSheetData" key is present, that the data type can be stored in a
 * bundle, and that the stored value is non-null. Each failed check throws before an instance is
 * created.
 */
package de.talrato.c24.pages.banking.sheets.qrCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import java.io.Serializable

data class AccountQrCodeBottomSheetArgs(val bottomSheetData: AccountQrCodeBottomSheetData) :
    NavArgs {
    override fun toString(): String =
        "AccountQrCodeBottomSheetFragmentArgs(bottomSheetData=$bottomSheetData)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountQrCodeBottomSheetArgs {
            // When the helper reports the "bottomSheetData" key as absent, parsing stops here with
            // an IllegalArgumentException, before the bundle is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    AccountQrCodeBottomSheetArgs::class.java,
                    "bottomSheetData"
                )
            ) {
                throw IllegalArgumentException("Required argument \"bottomSheetData\" is missing and does not have an android:defaultValue")
            }
            // This tests the AccountQrCodeBottomSheetData class itself, not the stored value, so
            // it gives the same result on every call.
            if (!Parcelable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)
            ) {
                throw UnsupportedOperationException(
                    AccountQrCodeBottomSheetData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast is to a nullable type, so a null value passes it and is caught just below.
            // A value of any other type throws ClassCastException here.
            val bottomSheetDataClass = bundle.get("bottomSheetData") as AccountQrCodeBottomSheetData?
            if (bottomSheetDataClass == null) {
                throw IllegalArgumentException("Argument \"bottomSheetData\" is marked as non-null but was passed a null value.")
            }
            return AccountQrCodeBottomSheetArgs(bottomSheetDataClass)
        }
    }
}
