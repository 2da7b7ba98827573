package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * A no-argument construction is allowed and leaves args and extras null.
 */
data class CreateInvitationScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    /**
     * requestCode holds a navigation graph id and flags an action id; both come from R.id.
     */
    override val requestCode: Int = R.id.nav_graph_shared_accounts_add_participants_first
    override val extras: Bundle? = args
    override val flags: Int = R.id.action_navigateToSharedAccountAddParticipantsFragment
    override val navOptions: NavDirections? = null

    override fun getSegments(): List<DeepLinkTarget> = emptyList()
    override fun isAuthenticated(): Boolean = false
    override fun getAccountState(): AccountState? = null
}
