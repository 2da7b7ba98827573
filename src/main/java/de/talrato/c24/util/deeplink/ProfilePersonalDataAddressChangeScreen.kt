package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Routes to the address-edit graph. navGraphId carries the graph id and actionId the action id. args
 * are passed on as extras.
 */
data class ProfilePersonalDataAddressChangeScreen(val args: Bundle? = null) : DeepLinkData {

    override val destinations = emptyList<DeepLinkTarget>()
    override val extras: Bundle? = args
    override val navGraphId: Int = R.id.nav_graph_profile_edit_address
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val actionId = R.id.action_navigateToEditAddress
    override val destinationId: Int? = null
    override val authenticatedIntent = false

}
