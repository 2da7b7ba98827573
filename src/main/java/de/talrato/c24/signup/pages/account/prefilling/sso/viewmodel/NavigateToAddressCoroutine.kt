package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The address row: opens the address step to change the taken-over address, then comes back here.
 */
class NavigateToAddressCoroutine(
    private val viewModel: SsoPrefillingViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A change tap is tracked and the SSO data is taken over first, so the edit step starts from it.
        viewModel.trackButtonClick(true)
        viewModel.sendPrefilledAccount()
        viewModel.navigationDelegate.navigateToSignUpAddress(AccountSignUpEntryPoint.SsoPreFilling, true)
    }
}
