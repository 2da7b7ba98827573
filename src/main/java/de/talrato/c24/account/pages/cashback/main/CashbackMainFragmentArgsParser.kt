/*
 * Rebuilds CashbackMainFragmentArgs from a Bundle, giving each field its default when its key is
 * absent: false for the two flags and null for the tab and the partner. The presence check for
 * comesFromDeeplink goes through MobileNumberVerificationHelpers.containsBundleKey, while the
 * other three keys use Bundle.containsKey.
 */
package de.talrato.c24.account.pages.cashback.main

import android.os.Bundle
import android.os.Parcelable

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.enums.CashbackTabFragmentTypes

import java.io.Serializable

object CashbackMainFragmentArgsParser {
    @JvmStatic
    fun parseArgs(bundle: Bundle): CashbackMainFragmentArgs {
        // Each field is an if-else expression, so a missing key falls back to the same default
        // that the data class constructor declares.
        return CashbackMainFragmentArgs(
            comesFromDeeplink =
                if (MobileNumberVerificationHelpers.containsBundleKey(
                        bundle,
                        "bundle",
                        CashbackMainFragmentArgs::class.java,
                        "comesFromDeeplink"
                    )
                )
                    bundle.getBoolean("comesFromDeeplink")
                else false,
            selectedTab =
                if (bundle.containsKey("selectedTab")) {
                    // A present selectedTab key is cast straight to the enum type. A stored value
                    // of another type makes the cast throw ClassCastException, and a stored null
                    // yields a null tab.
                    if (Parcelable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java)
                    ) {
                        @Suppress("DEPRECATION")
                        bundle.get("selectedTab") as CashbackTabFragmentTypes?
                    } else {
                        throw UnsupportedOperationException(
                            CashbackTabFragmentTypes::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                        )
                    }
                } else
                    null,
            preselectedPartner =
                if (bundle.containsKey("preselectedPartner"))
                    bundle.getString("preselectedPartner")
                else null,
            hasBackButton =
                if (bundle.containsKey("hasBackButton"))
                    bundle.getBoolean("hasBackButton")
                else false
        )
    }
}
