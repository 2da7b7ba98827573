/*
 * Holds the source screen's isUpdate navigation argument and rebuilds it from a Bundle.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey

data class RoundingUpRuleCreationSourceFragmentArgs(
    val isUpdate: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RoundingUpRuleCreationSourceFragmentArgs {
            // Stays false unless the key check passes, which matches the constructor default.
            var isUpdate = false
            if(bundle.containsBundleKey("bundle", RoundingUpRuleCreationSourceFragmentArgs::class.java, "isUpdate")){
                // The value is read under the same "isUpdate" key that the navigation action
                // writes.
                isUpdate = bundle.getBoolean("isUpdate")
            }
            return RoundingUpRuleCreationSourceFragmentArgs(isUpdate)
        }
    }
}
