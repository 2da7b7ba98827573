package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so every caller must pass a Bundle or an explicit null. The empty destinations
 * list means no target destinations precede it.
 */
data class IndividualOverdraftActivationScreen(
    val args: Bundle?
) : DeepLinkData {
    override val extras: Bundle?
        get() = args
    override val destinations: List<DeepLinkTarget>
        get() = emptyList()
    override val navGraphId: Int
        get() = R.id.nav_graph_individual_overdraft_activation
    override val navOptions: NavDirections?
        get() = null
    override val accountState: AccountState?
        get() = null
    override val actionId: Int
        get() = R.id.action_navigateToIndividualOverdraftActivation
    override val destinationId: Int?
        get() = null
    override val authenticatedIntent: Boolean
        get() = false
}
