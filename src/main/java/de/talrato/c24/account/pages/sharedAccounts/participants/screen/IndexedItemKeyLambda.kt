/*
 * Builds the lazy-list key lambda: each index maps to that participant's uuid through
 * ParticipantKeySelector.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipant

internal fun IndexedItemKeyLambda(items: List<SharedAccountParticipant>): (Int) -> Any = { index ->
    ParticipantKeySelector(index, items[index])
}
