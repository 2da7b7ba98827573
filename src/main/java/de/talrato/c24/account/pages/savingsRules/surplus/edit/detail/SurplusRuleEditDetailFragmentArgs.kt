package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity

/**
 * Navigation arguments for the surplus rule edit detail screen; the savings rule is required and
 * non-null.
 */
data class SurplusRuleEditDetailFragmentArgs(val savingsRule: SavingsRuleEntity) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("savingsRule", savingsRule) }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SurplusRuleEditDetailFragmentArgs {
            // The argument has no default value, so a missing key fails here.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", SurplusRuleEditDetailFragmentArgs::class.java, "savingsRule")) {
                throw IllegalArgumentException("Required argument \"savingsRule\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected too.
            @Suppress("DEPRECATION")
            val savingsRule = bundle.get("savingsRule") as SavingsRuleEntity?
                ?: throw IllegalArgumentException("Argument \"savingsRule\" is marked as non-null but was passed a null value.")
            return SurplusRuleEditDetailFragmentArgs(savingsRule)
        }
    }
}
