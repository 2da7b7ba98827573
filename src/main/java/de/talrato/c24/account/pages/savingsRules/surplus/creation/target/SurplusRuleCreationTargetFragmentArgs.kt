/*
 * Holds the single navigation argument for the surplus rule target step and can rebuild it from a
 * Bundle, falling back to false when the argument is absent.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SurplusRuleCreationTargetFragmentArgs @JvmOverloads constructor(
    val isUpdate: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurplusRuleCreationTargetFragmentArgs {
            bundle.classLoader = SurplusRuleCreationTargetFragmentArgs::class.java.classLoader
            val __isUpdate : Boolean
            // A missing key gives false, the same as the constructor default, so a bundle without
            // this argument still parses.
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            return SurplusRuleCreationTargetFragmentArgs(__isUpdate)
        }
    }
}
