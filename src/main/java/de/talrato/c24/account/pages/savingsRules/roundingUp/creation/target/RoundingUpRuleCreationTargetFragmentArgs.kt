/*
 * Holds the navigation arguments of the target step and rebuilds them from a Bundle, with isUpdate
 * defaulting to false.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import android.os.Bundle
import androidx.navigation.NavArgs

data class RoundingUpRuleCreationTargetFragmentArgs(
    val isUpdate: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoundingUpRuleCreationTargetFragmentArgs {
            // Points the bundle at this class's loader for any unparcelling done while keys are
            // read.
            bundle.setClassLoader(RoundingUpRuleCreationTargetFragmentArgs::class.java.classLoader)
            val __isUpdate: Boolean
            // An absent key gives false, matching the constructor default; a stored true gives
            // args with isUpdate true.
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            return RoundingUpRuleCreationTargetFragmentArgs(__isUpdate)
        }
    }

}
