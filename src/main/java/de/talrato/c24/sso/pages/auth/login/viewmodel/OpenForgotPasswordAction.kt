/*
 * Opens the forgotten-password page: it tracks the click, reads the link from the app's string
 * resources and asks intentUtil to open it with the caller's Context.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent

internal class OpenForgotPasswordAction(
    private val viewModel: SsoLoginViewModel,
    private val context: Context,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "buttonForgotPassword")
        // The link comes from resources, so any locale-specific value applies.
        val forgotPasswordUrl = viewModel.getApp().getString(R.string.sso_account_configuration_password_forgotten_link)
        viewModel.intentUtil.openLink(context, forgotPasswordUrl)
    }
}
