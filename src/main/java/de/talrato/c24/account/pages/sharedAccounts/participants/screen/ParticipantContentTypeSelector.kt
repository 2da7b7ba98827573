/*
 * Content-type lambda that yields null for every participant, though items[it] still throws on an
 * out-of-range index.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipant

internal fun ParticipantContentTypeSelector(items: List<SharedAccountParticipant>): (Int) -> Any? = { items[it]; null }
