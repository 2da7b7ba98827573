/*
 * Assembles the start page state from bank data, overdraft and cashback data, card and promotion
 * states and the discreet mode flag. It takes the object from the use case's initialState,
 * overwrites its fields in place and returns that same object.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.pages.banking.startpage.data.BankStates
import de.talrato.c24.pages.banking.startpage.data.CardAndPromoStates
import de.talrato.c24.pages.banking.startpage.data.OverdraftState2
import de.talrato.c24.pages.banking.startpage.data.StartPageState

class StartPageStateLoader(private val stateHolder: StartPageUseCase) {
    suspend operator fun invoke(
        bank: BankStates,
        discreetMode: Boolean,
        watchedAccount: OverdraftState2,
        flatpackSHA: CardAndPromoStates,
        previousState: StartPageState,
    ): StartPageState {
        val state = stateHolder.initialState
        state.accountIsLoadingMap = bank.accountIsLoadingMap
        state.finApiStatus = bank.finApiStatus
        state.accountList = bank.accounts
        state.customerBalance = bank.balance
        // Overdraft data and cashback overview both come from the OverdraftState2, the type
        // StartPageCashbackCombiner produces.
        state.overdraft = watchedAccount.overdraftData
        state.isOverdraftBlocked = watchedAccount.isOverdraftAvailable
        state.discreetModeEnabled = discreetMode
        state.cardsState = flatpackSHA.cardsState
        state.cashbackOverviewData = watchedAccount.cashbackOverview
        state.promotionTilesState = flatpackSHA.promoTilesState
        // User status is read from the cards state assigned above, so both fields come from the
        // same source.
        state.userStatus = flatpackSHA.cardsState.userStatus
        return state
    }
}
