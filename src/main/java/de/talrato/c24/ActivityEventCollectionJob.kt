package de.talrato.c24

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the app's navigation commands to the activity while it is started, see
 * [repeatOnStarted]. The continuation is not used; the job runs in the coroutine it is launched
 * in.
 */
class ActivityEventCollectionJob(
    private val activity: MainActivity,
    private val dependencies: NavigationDependencies,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnStarted(dependencies)
    }
}
