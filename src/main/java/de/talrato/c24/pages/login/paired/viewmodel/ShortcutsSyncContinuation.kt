package de.talrato.c24.pages.login.paired.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Only fetches the pinned shortcuts; the result is discarded.
 */
internal suspend fun LoginJobs.shortcutsSync() {
    shortcutHandler.getPinnedShortcuts()
}

/** The shortcut sync as the job the mandatory login jobs start in the application scope. */
internal class ShortcutsSyncContinuation(private val viewModel: LoginJobs) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shortcutsSync()
}
