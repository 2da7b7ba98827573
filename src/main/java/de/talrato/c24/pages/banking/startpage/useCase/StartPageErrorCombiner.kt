/*
 * Combines start-page inputs into a state that differs from owner.initialState only in the
 * account-request error flag; listsState and currentState are not read.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.banking.BankingResultStatus
import de.talrato.c24.base.data.banking.LoadingState
import de.talrato.c24.pages.banking.startpage.data.StartPageState

internal class StartPageErrorCombiner(
    private val owner: StartPageUseCase,
) : suspend (
    StartPageState,
    LoadingState,
    StartPageState,
) -> StartPageState {
    override suspend fun invoke(
        listsState: StartPageState,
        bankResult: LoadingState,
        currentState: StartPageState,
    ): StartPageState {
        val state = owner.initialState
        // True only for BankingResultStatus.ERROR; any other status sets the flag to false.
        state.isAccountRequestFail = bankResult.state == BankingResultStatus.ERROR
        return state
    }
}
