/*
 * Collects the activity's state flow with collectLatest, so a newer command cancels unfinished
 * handling of the previous one; each value is cast to LogoutCommand for handleCommand.
 */
package de.talrato.c24

import de.talrato.c24.base.util.LogoutCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainActivityStateCollector(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.flowProvider
            .value
            .stateFlow
            .collectLatest { command ->
                activity.handleCommand(navigationCommand = command as LogoutCommand)
            }
    }
}
