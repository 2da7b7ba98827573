/*
 * Keeps shared account invitations and confirmations as two separate lists of the same entity
 * type.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity

data class SharedAccountStates(
    val invitations: List<SharedAccountInvitationEntity>,
    val confirmations: List<SharedAccountInvitationEntity>
)
