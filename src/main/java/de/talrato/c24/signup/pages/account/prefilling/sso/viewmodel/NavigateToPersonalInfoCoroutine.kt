package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The birthday row: opens the personal information step to change the taken-over date of birth.
 */
class NavigateToPersonalInfoCoroutine(
    private val viewModel: SsoPrefillingViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A change tap is tracked and the SSO data is taken over first, so the edit step starts from it.
        viewModel.trackButtonClick(true)
        viewModel.sendPrefilledAccount()
        viewModel.navigationDelegate.navigateToAccountPersonalInformation(AccountSignUpEntryPoint.SsoPreFilling, false)
    }
}
