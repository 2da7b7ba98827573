/*
 * Describes the deep link into the savings rules pocket-required graph. It forwards the optional
 * Bundle as extras and lists MORE and SAVINGS_RULES as destinations.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class SavingsRulePocketRequiredScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_savings_rules_pocket_required
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToSavingsRulePocketRequiredFragment
    override val navOptions: NavDirections? = null

    /**
     * Two entries in fixed order, MORE then SAVINGS_RULES. The getter rebuilds the list on each
     * read, so no two reads return the same list instance.
     */
    override val destinations: List<DeepLinkTarget> get() = listOf(
        DeepLinkTarget.MORE,
        DeepLinkTarget.SAVINGS_RULES,
    )

    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
