package de.talrato.c24.sso.pages.auth.login.viewmodel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent

internal class OpenForgotPasswordAction(
    private val viewModel: SsoLoginViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "buttonForgotPassword")
        val forgotPasswordUrl = viewModel.getApp().getString(R.string.sso_account_configuration_password_forgotten_link)
        viewModel.intentUtil.openLink(context, forgotPasswordUrl)
    }
}
