package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default value. A null Bundle is accepted and yields null extras. No destinations or
 * account state are ever returned.
 */
data class InvitationConfirmationScreen(
    val args: Bundle?,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val navGraphId: Int = R.id.nav_graph_shared_account_invitation_confirmation
    override val extras: Bundle? = args
    override val actionId: Int = R.id.action_navigateToSharedAccountInvitationConfirmationFragment
    override val navOptions: NavDirections? = null

    override val destinations: List<DeepLinkTarget> get() = emptyList()
    override val authenticatedIntent: Boolean get() = false
    override val accountState: AccountState? get() = null
}
