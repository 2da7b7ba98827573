/*
 * Writes the inverted flag into the state as isFirstTimeChatty, so true yields false and false
 * yields true.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

import kotlinx.coroutines.flow.update

class ChattyFlagCollector(val isChattyActive: Boolean, val viewModel: HelpCenterOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableState.update {
            it.copy(isFirstTimeChatty = !this.isChattyActive)
        }
    }
}
