package de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The next button: takes the SSO data over into the account and moves on to the first step still missing.
 */
class CheckPrefillingCoroutine(
    private val viewModel: SsoPrefillingViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.proceedWithPrefilling()
    }
}
