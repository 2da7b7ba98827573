package de.talrato.c24.signup.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

/**
 * Screen that holds the args for [ShortenedSignUpWelcomeFragment]
 */
data class ShortenedSignUpScreen(
    /**
     * Generated arguments for [ShortenedSignUpWelcomeFragment]
     */
    val args: Bundle?,
    /**
     * By default, the deep link builder is preferred.
     * If the fragment is eventually launched from a deep link or not has no impact on
     * the arguments, as the [DeepLinkHandler] serves as a front gate to the direct fragment
     * navigation.
     */
    val preferDeepLinkBuilder: Boolean = true,
) : DeepLinkData {
    override val authenticatedIntent: Boolean
        get() = preferDeepLinkBuilder
    override val destinations: List<DeepLinkTarget>
        get() = listOf()
    override val extras: Bundle?
        get() = args
    /**
     * The request code carries the welcome fragment's destination id, while destinationId stays
     * null.
     */
    override val navGraphId: Int
        get() = R.id.shortenedSignUpWelcomeFragment
    override val navOptions: NavDirections?
        get() = null
    /**
     * The actionId carry the navigation action id rather than bit actionId.
     */
    override val actionId: Int
        get() = R.id.action_navigateToShortenedSignUp
    override val destinationId: Int?
        get() = null
    override val accountState: AccountState?
        get() = null
}
