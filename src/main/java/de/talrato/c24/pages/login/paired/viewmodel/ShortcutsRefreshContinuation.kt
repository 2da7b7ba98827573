package de.talrato.c24.pages.login.paired.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Only fetches the shortcuts; the result is discarded.
 */
internal suspend fun LoginJobs.shortcutsRefresh() {
    shortcutHandler.getShortcuts()
}

/** The shortcut refresh as the job the mandatory login jobs start in the application scope. */
internal class ShortcutsRefreshContinuation(private val viewModel: LoginJobs) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shortcutsRefresh()
}
