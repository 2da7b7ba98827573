/*
 * Builds this screen's navigation argument from a Bundle. When the isUpdate key is absent, the
 * result is false, which matches the constructor default.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurplusRuleCreationSourceFragmentArgs(
    val isUpdate: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurplusRuleCreationSourceFragmentArgs {
            bundle.setClassLoader(SurplusRuleCreationSourceFragmentArgs::class.java.classLoader)
            val __isUpdate: Boolean
            // containsKey is checked first, so a missing key ends up as false.
            if (bundle.containsKey("isUpdate")) {
                __isUpdate = bundle.getBoolean("isUpdate")
            } else {
                __isUpdate = false
            }
            return SurplusRuleCreationSourceFragmentArgs(isUpdate = __isUpdate)
        }
    }
}
