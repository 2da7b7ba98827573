/*
 * Combines the pocket and loan lists into the start-page state by writing them onto
 * owner.initialState.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.pages.banking.startpage.data.StartPageState

internal class StartPageListsCombiner(
    private val owner: StartPageUseCase,
) : suspend (List<PocketEntity>, List<LoanEntity>) -> StartPageState {
    override suspend fun invoke(
        pockets: List<PocketEntity>,
        accounts: List<LoanEntity>,
    ): StartPageState {
        val state = owner.initialState
        state.pockets = pockets
        // The loan list, passed in as accounts, fills state.loans.
        state.loans = accounts
        return state
    }
}
