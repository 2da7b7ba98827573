/*
 * Describes the deep link to the rounding-up info screen of the savings rules as a DeepLinkData
 * value. Extras return args unchanged, the route runs through the MORE then SAVINGS_RULES targets,
 * and the graph and action ids are fixed resources.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class SavingsRuleRoundingUpInfoScreen(
    val args: Bundle? = null
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget>
        get() = listOf(DeepLinkTarget.MORE, DeepLinkTarget.SAVINGS_RULES)
    override val navGraphId: Int
        get() = R.id.nav_graph_saving_rules_rounding_up_info
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val actionId: Int
        get() = R.id.action_navigateToRoundingUpInfo
    override val destinationId: Int?
        get() = null
    override val authenticatedIntent: Boolean
        get() = false
}
