/*
 * Keys each participant by uuid and ignores the index, so uuids must be unique within the list.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipant

@Suppress("UNUSED_PARAMETER")
fun ParticipantKeySelector(index: Int, item: SharedAccountParticipant) = item.uuid
