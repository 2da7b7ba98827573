/*
 * Wraps closing the sheet as a suspend function taking a CoroutineScope, which it ignores. It pops
 * the back stack through the view model's public navigator.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.popBackStackTo

class NavigateBackLambda(private val viewModel: RemoveParticipantViewModel) : suspend (CoroutineScope) -> Unit {
    operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
