/*
 * Holds the date screen's single navigation argument, which defaults to false, and reads it from a
 * bundle through the parser; the method is exposed as static for Java callers.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurplusRuleCreationDateFragmentArgs (
    val isUpdate: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurplusRuleCreationDateFragmentArgs =
            SurplusRuleCreationDateFragmentArgsParser.parseArgs(bundle)
    }

}
