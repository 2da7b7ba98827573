/*
 * While the view model asks for refreshes, reloads the contact's messages every five seconds in
 * the given scope.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollContactMessagesJob(private val viewModel: ContactMessageViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        // The flag is read before each wait. A load already past the wait still starts even if the
        // flag turned false during the delay.
        while (viewModel.needsRefresh) {
            delay(5_000)
            // Each load is launched and not awaited, so slow loads can overlap.
            scope.launch {
                LoadContactMessagesJob(viewModel).invoke()
            }
        }
    }
}
