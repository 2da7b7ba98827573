/*
 * Adds to the shared set of unseen notification ids. Incoming ids are filtered to the
 * "notification_" form and stripped, merged with the current set, and looked up in the repository.
 * Ids whose entities still lack a seenDate are added.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SyncNotificationIdsLambda(
    private val viewModel: NotificationCenterViewModel,
    private val ids: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, ["notification_a", "b"] becomes ["a"].
        val nonNullIds = ids
            .filter(NotificationIdPrefixPredicate)
            .map(NotificationIdStripper)

        // Ids are only added here, never removed. The repository lookup runs inside update, whose
        // lambda can rerun if the state changes concurrently.
        viewModel._unseenNotificationIds.update { existing ->
            val checkIds = (nonNullIds + existing)
            val result = viewModel.getNotificationsByIdsUseCase.repository.getNotificationsByIds(checkIds)

            val notSeenYet = result
                .asSequence()
                .filter(NotificationHasNoTargetFilter)
                .map(NotificationIdSelector)
                .toSet()

            existing + notSeenYet
        }
    }
}
