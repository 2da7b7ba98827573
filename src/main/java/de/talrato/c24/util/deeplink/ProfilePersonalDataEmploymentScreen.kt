package de.talrato.c24.util.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * Targets the employment-information edit graph. requestCode holds the graph id and flags the
 * action id. Omitted args default to null, giving no extras.
 */
data class ProfilePersonalDataEmploymentScreen(val args: Bundle? = null) : DeepLinkData {

    override val segments = emptyList<String>()
    override val extras: Bundle? = args
    override val requestCode: Int = R.id.nav_graph_edit_employment_information
    override val navOptions: NavDirections? = null
    override val accountState: AccountState? = null
    override val flags = R.id.action_navigateToProfileEditJobInfo
    override val destinationId: Int? = null
    override val isAuthenticated = false

}
