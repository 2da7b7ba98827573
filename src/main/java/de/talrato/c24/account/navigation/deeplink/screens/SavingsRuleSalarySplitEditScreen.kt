package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Uses the same MORE then SAVINGS_RULES path as the other savings rule screens. Only navGraphId
 * and actionId differ, pointing at the salary split edit graph.
 */
data class SavingsRuleSalarySplitEditScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget>
        get() = listOf(DeepLinkTarget.MORE, DeepLinkTarget.SAVINGS_RULES)
    override val navGraphId: Int
        get() = R.id.nav_graph_salary_split_rule_edit
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val actionId: Int
        get() = R.id.action_navigateToSalarySplitRuleDetails
    override val destinationId: Int?
        get() = null
    override val authenticatedIntent: Boolean
        get() = false
}
