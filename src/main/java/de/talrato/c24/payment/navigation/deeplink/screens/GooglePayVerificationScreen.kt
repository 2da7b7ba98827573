package de.talrato.c24.payment.navigation.deeplink.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData

/**
 * args must be passed explicitly; it is returned unchanged as extras.
 */
data class GooglePayVerificationScreen(
    val args: Bundle?
) : DeepLinkData {

    override val segments: List<String>
        get() = emptyList()

    override val extras: Bundle?
        get() = args

    override val requestCode: Int
        get() = R.id.nav_graph_google_pay

    override val navOptions: NavDirections?
        get() = null

    override val accountState: AccountState?
        get() = null

    /**
     * Action id paired with the Google Pay graph in requestCode; destinationId stays null.
     */
    override val flags: Int
        get() = R.id.action_navigateToGooglePayAppVerification

    override val destinationId: Int?
        get() = null

    override val isAuthenticated: Boolean
        get() = false
}
