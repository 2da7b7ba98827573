/*
 * Holds the navigation arguments of the plan-change card screen and builds them from a Bundle by
 * handing the parsing and checks to ArgsBundleReader.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint

/**
 * As a data class with an Array field, equals and hashCode compare nameSuggestions by reference,
 * not by content.
 */
data class AccountPlanChangeCardFragmentArgs(
    val accountUpgradeUuid: String,
    val selectedAccountPlan: AccountPlan,
    val dateOfChange: String,
    val nameSuggestions: Array<String>,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?
) : NavArgs {
    companion object {
        /**
         * Lets Java callers use fromBundle as a static method of the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPlanChangeCardFragmentArgs {
            return ArgsBundleReader.parseBundle(bundle)
        }
    }
}
