/*
 * Country settings deep link target: supplies the country settings graph and action, passes args
 * on as extras and sets nothing else.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class CardCountrySettingsScreen(
    private val args: Bundle? = null
) : DeepLinkData {

    /**
     * Unlike the getter-based screens, these properties are initialised once at construction and
     * stored, so extras keeps the same reference args had.
     */
    override val destinations: List<DeepLinkTarget> = emptyList()

    override val extras: Bundle? = args

    override val navGraphId: Int = R.id.nav_graph_card_country_settings

    override val navOptions: NavDirections? = null

    override val accountState: AccountState? = null

    override val actionId: Int = R.id.action_navigateToCardCountrySettings

    override val destinationId: Int? = null

    override val authenticatedIntent: Boolean = false
}
