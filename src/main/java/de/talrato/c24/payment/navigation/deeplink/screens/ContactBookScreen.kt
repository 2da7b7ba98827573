/*
 * Contact book deep link target: names the contact graph and an action inside it, forwards the
 * given Bundle as extras, and leaves all other target fields empty or null.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args has no default, so every caller must pass a Bundle or an explicit null.
 */
data class ContactBookScreen(
    private val args: Bundle?
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_contact

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * actionId holds an action id inside the contact graph named by navGraphId.
     */
    override val actionId: Int
        get() = R.id.action_navigateToContactActivation

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
