package de.talrato.c24.account.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class PocketCreationTypeSelectionScreen(
    val args: Bundle? = null,
) : DeepLinkData {

    override val destinationId: Int? = null
    override val requestCode: Int = R.id.nav_graph_pocket_creation_type_selection
    override val extras: Bundle? = args
    /**
     * flags names action_navigateToPocketCreation while requestCode is the type-selection graph
     * id; the two ids are read together as a pair.
     */
    override val flags: Int = R.id.action_navigateToPocketCreation
    override val navOptions: NavDirections? = null

    override fun getSegments(): List<DeepLinkTarget> = emptyList()
    override fun isAuthenticated(): Boolean = false
    override fun getAccountState(): AccountState? = null
}
