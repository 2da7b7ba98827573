/*
 * Invocable suspend action that pops the navigation back stack through the view model's navigation
 * delegate and ignores the scope it is given.
 */
package de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class NavigateBackAction(private val viewModel: RemoveInvitationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
