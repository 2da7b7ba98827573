/*
 * Handles cancelling SSO configuration when run as a suspend block in a coroutine scope: it logs
 * the click through AccountScreenUtils, then pops the back stack to the view model's
 * entryFragmentId, passing true as the flag.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2

internal class CancelSsoConfigurationAction(
    private val viewModel: SsoLoginViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AccountScreenUtils.logInfo(viewModel, "SsoLoginViewModel: cancelSsoConfiguration clicked")
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate, viewModel.entryFragmentId, true)
    }
}
