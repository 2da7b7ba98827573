/*
 * Describes the deep link to the salary split info screen of the savings rules. Every property
 * except extras returns a constant, and extras returns args unchanged. Two instances are therefore
 * equal exactly when their args compare equal.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class SavingsRuleSalarySplitInfoScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget>
        get() = listOf(DeepLinkTarget.MORE, DeepLinkTarget.SAVINGS_RULES)
    override val navGraphId: Int
        get() = R.id.nav_graph_saving_rules_salary_split_info
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val actionId: Int
        get() = R.id.action_navigateToSalarySplitInfo
    override val destinationId: Int?
        get() = null
    override val authenticatedIntent: Boolean
        get() = false
}
