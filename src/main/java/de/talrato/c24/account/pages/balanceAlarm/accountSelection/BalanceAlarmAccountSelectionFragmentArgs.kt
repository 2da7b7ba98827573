/*
 * Builds navigation arguments holding an optional balance alarm entry point. fromBundle reads the
 * entryPoint value only when containsBundleKey, given the bundle and that key, returns true.
 * Otherwise the entry point is null.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import java.io.Serializable

/**
 * The entry point defaults to null, which matches what fromBundle returns when the key is absent.
 */
data class BalanceAlarmAccountSelectionFragmentArgs(
    val entryPoint: BalanceAlarmEntryPoint? = null
) : NavArgs {

    companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceAlarmAccountSelectionFragmentArgs {
            val __entryPoint: BalanceAlarmEntryPoint?
            if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    BalanceAlarmAccountSelectionFragmentArgs::class.java,
                    "entryPoint",
                )
            ) {
                // This checks the declared class, not the stored value. The exception below is
                // thrown only if BalanceAlarmEntryPoint is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(BalanceAlarmEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(BalanceAlarmEntryPoint::class.java)
                ) {
                    // A stored null gives a null entry point. A stored value of any other type
                    // fails the cast with ClassCastException.
                    __entryPoint = bundle.get("entryPoint") as BalanceAlarmEntryPoint?
                } else {
                    throw UnsupportedOperationException(
                        BalanceAlarmEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __entryPoint = null
            }
            // Whichever branch ran has assigned the entry point exactly once before it is wrapped
            // here.
            return BalanceAlarmAccountSelectionFragmentArgs(entryPoint = __entryPoint)
        }
    }
}
