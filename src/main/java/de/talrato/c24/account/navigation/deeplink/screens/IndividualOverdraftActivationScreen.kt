package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so every caller must pass a Bundle or an explicit null. The empty segments
 * list means no target segments precede it.
 */
data class IndividualOverdraftActivationScreen(
    override val args: Bundle?
) : DeepLinkData {
    override val segments: List<DeepLinkTarget>
        get() = emptyList()
    override val requestCode: Int
        get() = R.id.nav_graph_individual_overdraft_activation
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val flags: Int
        get() = R.id.action_navigateToIndividualOverdraftActivation
    override val alternativeDestinationId: Int?
        get() = null
    override val isStandalone: Boolean
        get() = false
}
