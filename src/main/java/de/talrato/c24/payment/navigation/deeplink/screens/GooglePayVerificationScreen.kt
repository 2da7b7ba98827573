/*
 * Google Pay app verification deep link target: names the Google Pay graph and verification
 * action, forwards args as extras, and sets no navOptions or accountState.
 */
package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * args must be given explicitly, though it may be null; as a data class, instances compare by that
 * Bundle's identity.
 */
data class GooglePayVerificationScreen(
    val args: Bundle?
) : DeepLinkData {

    override val destinations: List<DeepLinkTarget>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val navGraphId: Int
        get() = R.id.nav_graph_google_pay

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * Action id paired with the Google Pay graph in navGraphId; destinationId stays null.
     */
    override val actionId: Int
        get() = R.id.action_navigateToGooglePayAppVerification

    override val destinationId: Int?
        get() = null

    override val authenticatedIntent: Boolean
        get() = false
}
