/*
 * Describes the screen `resolve` returns when the legal-message sync yields a non-null result. It
 * navigates by graph and action with no destinations, account state or nav options.
 */
package de.talrato.c24.platform.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Opened after legal messages sync. navGraphId holds the legal communication graph and actionId
 * holds its navigate action.
 */
data class LegalCommunicationScreen(val args: Bundle? = null) : DeepLinkData {
    /**
     * Extras are whatever bundle was passed in. `resolve` passes none, so this is null there.
     */
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget> = emptyList()
    override val accountState: AccountState? = null
    override val navOptions: NavDirections? = null
    override val navGraphId: Int = R.id.nav_graph_legal_communication
    override val destinationId: Int? = null
    /**
     * Marked as not needing an authenticated intent.
     */
    override val authenticatedIntent: Boolean = false
    override val actionId: Int = R.id.action_navigateToLegalCommunication
}
