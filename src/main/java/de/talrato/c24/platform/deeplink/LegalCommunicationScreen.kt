package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opened after legal messages sync. requestCode holds the legal communication graph and flags
 * holds its navigate action.
 */
data class LegalCommunicationScreen(override val args: Bundle? = null) : DeepLinkData {
    override val segments: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val requestCode: Int = R.id.nav_graph_legal_communication
    override val destinationId: Int? = null
    override val isAuthenticated: Boolean = false
    override val flags: Int = R.id.action_navigateToLegalCommunication
}
