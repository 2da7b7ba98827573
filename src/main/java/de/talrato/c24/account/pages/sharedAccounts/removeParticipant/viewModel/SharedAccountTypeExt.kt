package de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel

import de.talrato.c24.base.data.account.shared.SharedAccountType

/**
 * Whether the shared account is a joint pocket; the repository's leave and remove calls take this
 * as their isPocket flag.
 */
internal fun SharedAccountType.isJoint(): Boolean = this == SharedAccountType.Pocket
