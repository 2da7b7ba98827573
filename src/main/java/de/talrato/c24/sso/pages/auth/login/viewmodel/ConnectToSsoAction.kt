/*
 * Runs the connect step of the SSO login form. It tracks the click, checks the password and the
 * login, and sends them to the SSO repository only when both pass. Password messages go into
 * isLoadingLiveData. That field is cleared first, together with validationErrorLiveData, so errors
 * from an earlier try disappear. A successful response goes to connectToSso, a
 * BaseResponseException goes to handleUnhandledHttpException and an AppException goes to
 * handleUnknownError.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.md5Hex
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.exceptions.BaseResponseException

internal class ConnectToSsoAction(
    private val viewModel: SsoLoginViewModel,
    private val password: CharSequence,
    private val login: CharSequence,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Cashback logs under its own event category, and every other SsoFeatureType shares the
        // activation-flow category.
        if (viewModel.ssoFeature == SsoFeatureType.Cashback) {
            viewModel.getTracker().trackEvent("cashbackConnectSSO", "click", "connectSSO")
        } else {
            viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "buttonConnectSso")
        }

        viewModel.isLoadingLiveData.setValue(null)
        viewModel.validationErrorLiveData.setValue(null)

        // The rules are checked in order, so an empty password shows only the empty message; for
        // example "abc" (3 characters) gets the length message and "abcdef" (6) passes.
        var passwordIsValid = false
        when {
            password.isEmpty() -> viewModel.isLoadingLiveData.setValue(
                viewModel.getApp().getString(R.string.sso_account_configuration_password_empty_error))

            password.length < 6 -> viewModel.isLoadingLiveData.setValue(
                viewModel.getApp().getString(R.string.sso_account_configuration_password_length_error))

            else -> passwordIsValid = true
        }

        // Both checks run before the early return, so the login is validated even when the
        // password has already failed.
        val loginIsValid = viewModel.validateLoginInput(login)
        AccountScreenUtils.logInfo(
            viewModel,
            "SsoLoginViewModel: connectToSso passwordIsValid= $passwordIsValid, loginIsValid= $loginIsValid",
        )
        if (!passwordIsValid || !loginIsValid) {
            return
        }

        viewModel.prefilledLoginData.postValue(true)
        try {
            // The password is sent hashed, never as plain text.
            val response = viewModel.ssoRepository.connectToSsoAccount(
                accountNumber = login.toString(),
                password = password.toString().md5Hex(),
            )
            viewModel.connectToSso(response)
        } catch (err: BaseResponseException) {
            viewModel.handleUnhandledHttpException(err)
        } catch (ex: AppException) {
            viewModel.handleUnknownError()
        } finally {
            // The reset runs in finally, so prefilledLoginData is set back to false even when some
            // other exception propagates.
            viewModel.prefilledLoginData.postValue(false)
        }
    }
}
