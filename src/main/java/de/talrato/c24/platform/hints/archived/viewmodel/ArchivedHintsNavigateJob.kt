/*
 * Suspend block that leaves the archived hints screen by asking the view model's navigator to pop
 * the back stack.
 */
package de.talrato.c24.platform.hints.archived.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class ArchivedHintsNavigateJob(
    private val viewModel: ArchivedHintsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
