/*
 * Holds the amount screen's navigation arguments. fromBundle delegates to FragmentArgsFactory, so
 * isUpdate defaults to false.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class RoundingUpRuleCreationAmountFragmentArgs(val isUpdate: Boolean = false) : NavArgs {
    companion object {
        /**
         * Lets Java callers reach fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoundingUpRuleCreationAmountFragmentArgs = FragmentArgsFactory.create(bundle)
    }
}
