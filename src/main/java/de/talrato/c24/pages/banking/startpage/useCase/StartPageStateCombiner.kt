/*
 * Collects the start page card flags, shared account count and user account entity into one
 * StartPageCardsState.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.pages.banking.startpage.data.StartPageCardsState

class StartPageStateCombiner {
    suspend operator fun invoke(
        accounts: Boolean,
        overviewData: Boolean,
        sharedAccountsData: Int,
        shouldShowNewGroupDialog: Boolean,
        optInState: UserAccountEntity?,
    ): StartPageCardsState {
        // A null optInState yields null for both user data and status instead of failing.
        val accountUserOptInEntity = optInState?.userData
        val accountUserStatus = optInState?.status
        // Arguments are positional, and accounts, shouldShowNewGroupDialog and overviewData are
        // all Booleans, so reordering them would still compile but swap their meaning.
        return StartPageCardsState(
            accountUserStatus,
            accountUserOptInEntity,
            sharedAccountsData,
            accounts,
            shouldShowNewGroupDialog,
            overviewData
        )
    }
}
