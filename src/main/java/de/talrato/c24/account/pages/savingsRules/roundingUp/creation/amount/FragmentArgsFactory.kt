/*
 * Builds the amount screen's arguments from a Bundle and falls back to false for isUpdate when the
 * key is not reported present.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object FragmentArgsFactory {
    fun create(bundle: Bundle): RoundingUpRuleCreationAmountFragmentArgs {
        // The bundle is read only when the helper's key check succeeds; otherwise the default
        // false is used unchanged.
        val isUpdate = if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", RoundingUpRuleCreationAmountFragmentArgs::class.java, "isUpdate")) {
            bundle.getBoolean("isUpdate")
        } else {
            false
        }
        return RoundingUpRuleCreationAmountFragmentArgs(isUpdate)
    }
}
