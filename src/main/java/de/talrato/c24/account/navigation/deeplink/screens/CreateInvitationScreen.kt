/*
 * Describes the deep link into the graph for adding participants to a shared account. It uses
 * fixed graph and action ids and passes the optional Bundle through as extras.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * With the default, CreateInvitationScreen() carries no arguments. Equality uses args alone, so
 * two instances built from the same Bundle object are equal.
 */
data class CreateInvitationScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    /**
     * navGraphId holds a navigation graph id and actionId an action id; both come from R.id.
     */
    override val navGraphId: Int = R.id.nav_graph_shared_accounts_add_participants_first
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToSharedAccountAddParticipantsFragment
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
