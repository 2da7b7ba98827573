/*
 * Describes the deep link into the shared account invitation reply graph. It passes a required but
 * nullable Bundle through as extras and reports no destinations or account state.
 */
package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Unlike the screens whose args defaults to null, args here must be supplied at each call site. A
 * null value is accepted and gives null extras.
 */
data class InvitationReplyScreen(
    val args: Bundle?,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_shared_account_invitation_reply
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToSharedAccountInvitationReplyFragment
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
