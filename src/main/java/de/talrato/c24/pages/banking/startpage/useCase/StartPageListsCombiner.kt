package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.pages.banking.startpage.data.StartPageState

internal class StartPageListsCombiner(
    private val owner: StartPageUseCase,
) : suspend (List<StartPageCardData>, List<StartPageCardData>) -> StartPageState {
    override suspend fun invoke(
        pockets: List<StartPageCardData>,
        accounts: List<StartPageCardData>,
    ): StartPageState {
        // Accounts are stored under loans. Both lists are set on the object read from
        // owner.initialState.
        val state = owner.initialState
        state.pockets = pockets
        state.loans = accounts
        return state
    }
}
