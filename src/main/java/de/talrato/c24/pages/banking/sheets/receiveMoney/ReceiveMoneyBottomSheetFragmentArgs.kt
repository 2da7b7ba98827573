/*
 * Navigation arguments for the receive-money sheet, rebuilt from a Bundle by fromBundle. Three
 * arguments are required and must be non-null: the QR sheet data, the account type and the account
 * number. isSharedAccount is optional and defaults to false. fromBundle reads each key in turn and
 * throws IllegalArgumentException when a required key is absent or holds null, so a bundle missing
 * any of them cannot produce an instance.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import java.io.Serializable

data class ReceiveMoneyBottomSheetFragmentArgs(
    val accountQrCodeBottomSheetData: AccountQrCodeBottomSheetData,
    val accountType: String,
    val accountNumber: String,
    val isSharedAccount: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveMoneyBottomSheetFragmentArgs {
            // The Bundle needs a class loader that knows the app's classes to unparcel the custom
            // sheet data object.
            bundle.setClassLoader(ReceiveMoneyBottomSheetFragmentArgs::class.java.classLoader)
            val __accountQrCodeBottomSheetData : AccountQrCodeBottomSheetData?
            if (bundle.containsKey("accountQrCodeBottomSheetData")) {
                // The test runs against the declared class, so the outcome is the same on every
                // call. Only a type that is neither Parcelable nor Serializable reaches the throw.
                if (Parcelable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type.
                    __accountQrCodeBottomSheetData = bundle.get("accountQrCodeBottomSheetData") as AccountQrCodeBottomSheetData?
                } else {
                    throw UnsupportedOperationException(AccountQrCodeBottomSheetData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountQrCodeBottomSheetData\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // This covers a key that is present but mapped to null.
            if (__accountQrCodeBottomSheetData == null) {
                throw IllegalArgumentException("Argument \"accountQrCodeBottomSheetData\" is marked as non-null but " +
                        "was passed a null value.")
            }
            // Example: a bundle without isSharedAccount yields false, and a bundle with the key
            // yields the stored Boolean.
            val isSharedAccountVar : Boolean = if (bundle.containsKey("isSharedAccount")) {
                bundle.getBoolean("isSharedAccount")
            } else {
                false
            }
            val __accountType : String?
            if (bundle.containsKey("accountType")) {
                __accountType = bundle.getString("accountType")
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a " +
                            "null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an " +
                        "android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a " +
                            "null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an " +
                        "android:defaultValue")
            }
            // The arguments follow the constructor order, with isSharedAccount last.
            return ReceiveMoneyBottomSheetFragmentArgs(__accountQrCodeBottomSheetData,__accountType ,__accountNumber,
                    isSharedAccountVar)
        }
    }
}
