/*
 * Rebuilds the partner detail screen's navigation arguments from a Bundle by reading a partner id
 * and a deeplink flag. When a key is absent, each value falls back to the same default the
 * constructor declares: 0 for the id and false for the flag.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class CashbackPartnerDetailFragmentArgs(
    val partnerId: Int = 0,

    val comesFromDeeplink: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashbackPartnerDetailFragmentArgs {
            val __partnerId: Int
            // The partnerId presence check is delegated to a helper that receives the bundle, a
            // label, this class and the key; whenever it returns false, partnerId stays 0.
            if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CashbackPartnerDetailFragmentArgs::class.java,
                    "partnerId"
                )
            ) {
                __partnerId = bundle.getInt("partnerId")
            } else {
                __partnerId = 0
            }
            // This flag uses the bundle's own containsKey check, so a missing key yields false.
            val __comesFromDeeplink = if (bundle.containsKey("comesFromDeeplink")) {
                bundle.getBoolean("comesFromDeeplink")
            } else {
                false
            }
            return CashbackPartnerDetailFragmentArgs(partnerId = __partnerId, comesFromDeeplink = __comesFromDeeplink)
        }
    }
}
