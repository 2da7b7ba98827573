/*
 * Holds the three required navigation arguments of the account transaction screen. It implements
 * NavArgs so it can be built from a Bundle.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount

data class InterestCenterAccountTransactionArgs(
    val year: String,
    val month: String,
    val account: InterestCenterAccount
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestCenterAccountTransactionArgs {
            // All validation happens in ArgsFactory.parseArgs, so this throws on any missing or
            // null argument.
            return ArgsFactory.parseArgs(bundle)
        }
    }
    /**
     * Replaces the data-class format with the fixed label
     * InterestCenterAccountTransactionFragmentArgs.
     */
    override fun toString(): String {
        return "InterestCenterAccountTransactionFragmentArgs(year=$year, month=$month, account=$account)"
    }
}
