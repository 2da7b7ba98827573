/*
 * Describes a deep link into the tax edit graph as fixed graph and action resource ids, passing
 * any caller Bundle through unchanged as extras. Every other field is empty, null or false.
 */
package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args defaults to null, so ProfilePersonalDataTaxScreen() is a valid target that yields null
 * extras.
 */
data class ProfilePersonalDataTaxScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_profile_edit_tax
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToTaxEdit
    override val destinationId: Int? = null
    override val authenticatedIntent = false

}
