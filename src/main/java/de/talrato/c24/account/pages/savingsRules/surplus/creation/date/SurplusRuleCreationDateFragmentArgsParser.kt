/*
 * Turns an argument bundle into the date screen's arguments.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object SurplusRuleCreationDateFragmentArgsParser {
    fun parseArgs(bundle: Bundle): SurplusRuleCreationDateFragmentArgs {
        // The flag is read only when the helper check finds the key. Otherwise false is used, so a
        // bundle without "isUpdate" gives creation mode instead of an error.
        val isUpdate = if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle, "bundle", SurplusRuleCreationDateFragmentArgs::class.java, "isUpdate"
            )
        ) bundle.getBoolean("isUpdate") else false

        return SurplusRuleCreationDateFragmentArgs(isUpdate)
    }
}
