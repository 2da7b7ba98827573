/*
 * Turns a navigation Bundle into a typed holder that carries the single isUpdate flag.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target

import android.os.Bundle

class SurplusRuleCreationTargetFragmentArgs(
    val isUpdate: Boolean
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurplusRuleCreationTargetFragmentArgs {
            bundle.setClassLoader(SurplusRuleCreationTargetFragmentArgs::class.java.classLoader)
            // An absent key counts as false rather than failing, so a bundle without the flag
            // still parses.
            val isUpdate = if (bundle.containsKey("isUpdate")) bundle.getBoolean("isUpdate") else false
            return SurplusRuleCreationTargetFragmentArgs(isUpdate)
        }
    }
}
