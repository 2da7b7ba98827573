/*
 * Rebuilds RecurringTransactionsFragmentArgs from a navigation Bundle, turning each absent
 * argument into null.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object RecurringTransactionsArgsCompanion {
    @JvmStatic
    fun parseArgs(bundle: Bundle): RecurringTransactionsFragmentArgs {
        // scrollToType is read only if the helper's key check passes, and moneyAmount only if the
        // bundle has that key; otherwise each stays null, so an empty bundle gives both null.
        val __result = RecurringTransactionsFragmentArgs(
            scrollToType =
                    if (MobileNumberVerificationHelpers.containsBundleKey(
                                    bundle, "bundle", RecurringTransactionsFragmentArgs::class.java, "scrollToType"
                            )
                    ) bundle.getString("scrollToType") else null,
            moneyAmount = if (bundle.containsKey("moneyAmount")) bundle.getString("moneyAmount") else null
        )
        return __result
    }
}
