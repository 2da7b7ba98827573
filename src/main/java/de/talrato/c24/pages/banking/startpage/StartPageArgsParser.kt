/*
 * Turns a Bundle into StartPageFragmentArgs. Each of the three Boolean flags is read only when its
 * key is present and falls back to false otherwise, so a missing key and a stored false give the
 * same result.
 */
package de.talrato.c24.pages.banking.startpage

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object StartPageArgsParser {
    fun parseArgs(bundle: Bundle): StartPageFragmentArgs = StartPageFragmentArgs(
        showDialogSeizure = if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                StartPageFragmentArgs::class.java,
                "showDialogSeizure"
            )
        ) {
            bundle.getBoolean("showDialogSeizure")
        } else {
            false
        },
        sendMoneyDeeplink = if (bundle.containsKey("sendMoneyDeeplink")) {
            bundle.getBoolean("sendMoneyDeeplink")
        } else {
            false
        },
        moneyCashDeeplink = if (bundle.containsKey("moneyCashDeeplink")) {
            bundle.getBoolean("moneyCashDeeplink")
        } else {
            false
        },
    )
}
