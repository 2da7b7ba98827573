/*
 * Rebuilds the balance alarm info screen's two optional navigation arguments from a Bundle,
 * setting each to null when its key is absent. fromBundle reads the entry point and the account
 * number independently of each other, then passes them to the data class constructor in that
 * order.
 */
package de.talrato.c24.account.pages.balanceAlarm.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BalanceAlarmInfoFragmentArgs(
    val entryPoint: BalanceAlarmEntryPoint? = null,
    val accountNumber: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceAlarmInfoFragmentArgs {
            // The entry point is read only when the helper accepts this bundle and key. The class
            // checks test the declared type, so every call takes the same branch. A type that is
            // neither Parcelable nor Serializable throws even when the key is present.
            val __entryPoint: BalanceAlarmEntryPoint?
            if (
                MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    BalanceAlarmInfoFragmentArgs::class.java,
                    "entryPoint",
                )
            ) {
                __entryPoint = when {
                    Parcelable::class.java.isAssignableFrom(
                        BalanceAlarmEntryPoint::class.java,
                    ) -> bundle.get("entryPoint") as BalanceAlarmEntryPoint?
                    Serializable::class.java.isAssignableFrom(
                        BalanceAlarmEntryPoint::class.java,
                    ) -> bundle.get("entryPoint") as BalanceAlarmEntryPoint?
                    else -> throw UnsupportedOperationException(BalanceAlarmEntryPoint::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __entryPoint = null
            }
            val __accountNumber: String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
            } else {
                __accountNumber = null
            }
            return BalanceAlarmInfoFragmentArgs(__entryPoint, __accountNumber)
        }
    }
}
