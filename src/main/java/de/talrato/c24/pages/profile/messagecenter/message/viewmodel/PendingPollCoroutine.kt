package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import kotlinx.coroutines.delay

/** Syncs support info, waits one minute per remaining service minute (plus one), then refreshes the support info. */
internal suspend fun MessageViewModel.pollPendingMessages() {
    updateSupportInfo(supportInfo)
    // Zero remaining minutes ends the poll here, so no delay runs and the support information is
    // not fetched again.
    if (supportInfo.getRemainingServiceMinutes(timeProvider) == 0) {
        return
    }
    // For example, 3 remaining minutes give 4 one-minute delays, so the fetch runs just after that
    // window.
    val pollTimes = supportInfo.getRemainingServiceMinutes(timeProvider) + 1
    repeat(pollTimes) {
        delay(60000L)
    }
    supportInformationDataSource.fetch(false)
}
