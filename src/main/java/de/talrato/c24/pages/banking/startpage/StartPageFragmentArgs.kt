/*
 * Holds the start page's three navigation flags, each defaulting to false, and converts them to
 * and from a Bundle. fromBundle delegates to StartPageArgsParser, and toBundle writes all three
 * keys, so a round trip keeps every value.
 */
package de.talrato.c24.pages.banking.startpage

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartPageFragmentArgs(
    val showDialogSeizure: Boolean = false,
    val sendMoneyDeeplink: Boolean = false,
    val moneyCashDeeplink: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StartPageArgsParser.parseArgs(bundle)
    }

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("showDialogSeizure", this@StartPageFragmentArgs.showDialogSeizure)
        putBoolean("sendMoneyDeeplink", this@StartPageFragmentArgs.sendMoneyDeeplink)
        putBoolean("moneyCashDeeplink", this@StartPageFragmentArgs.moneyCashDeeplink)
    }
}
