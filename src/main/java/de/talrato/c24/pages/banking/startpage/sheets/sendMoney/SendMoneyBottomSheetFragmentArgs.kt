/*
 * Reads the sheet's navigation arguments out of a Bundle. hasOtherAccounts and entryPoint are
 * required, and a missing key throws IllegalArgumentException. preselectedAccountNumber is
 * optional and falls back to null.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class SendMoneyBottomSheetFragmentArgs(
    public val hasOtherAccounts: Boolean,
    public val entryPoint: SendMoneyBottomSheetEntryPoint,
    public val preselectedAccountNumber: String? = null,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SendMoneyBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own entryPoint type;
            // without it, reading that type can fail.
            bundle.classLoader = SendMoneyBottomSheetFragmentArgs::class.java.classLoader
            val __hasOtherAccounts : Boolean
            if (bundle.containsKey("hasOtherAccounts")) {
                __hasOtherAccounts = bundle.getBoolean("hasOtherAccounts")
            } else {
                throw IllegalArgumentException("Required argument \"hasOtherAccounts\" is missing and " + "does not have an android:defaultValue")
            }
            val __transferInstructions : de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                // This runtime check accepts entryPoint only if its type is Parcelable or
                // Serializable. Otherwise it throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint::class.java)) {
                    __transferInstructions = bundle.get("entryPoint") as de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint?
                } else {
                    throw UnsupportedOperationException(de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, since the property is
                // non-null.
                if (__transferInstructions == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and " + "does not have an android:defaultValue")
            }
            // A key that is present but set to null also gives null. For example, a bundle with
            // only hasOtherAccounts=true and an entryPoint yields args(true, entryPoint, null).
            val __preselectedAccountNumber : String?
            if (bundle.containsKey("preselectedAccountNumber")) {
                __preselectedAccountNumber = bundle.getString("preselectedAccountNumber")
            } else {
                __preselectedAccountNumber = null
            }
            // Because both failure branches throw, the compiler smart-casts the nullable local to
            // non-null here.
            return SendMoneyBottomSheetFragmentArgs(__hasOtherAccounts, __transferInstructions, __preselectedAccountNumber)
        }
    }
}
