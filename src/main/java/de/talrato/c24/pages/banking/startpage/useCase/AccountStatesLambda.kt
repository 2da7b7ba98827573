/*
 * Wraps the two invitation lists into one SharedAccountStates, unchanged: the first argument
 * becomes invitations and the second becomes confirmations.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.pages.banking.startpage.data.SharedAccountStates

class AccountStatesLambda {
    suspend operator fun invoke(
        accounts: List<SharedAccountInvitationEntity>,
        sharedAccounts: List<SharedAccountInvitationEntity>
    ) = SharedAccountStates(invitations = accounts, confirmations = sharedAccounts)
}
