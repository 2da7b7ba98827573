package de.talrato.c24.commonUiCompose.base.notifications

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run instead of the system prompt when a rationale is due: shows the missing
 * permission dialog through [MissingPermissionDialogUpdater].
 */
class ShowPermissionRationaleBlock(
    private val viewModel: PushNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MissingPermissionDialogUpdater(viewModel).update()
    }
}
