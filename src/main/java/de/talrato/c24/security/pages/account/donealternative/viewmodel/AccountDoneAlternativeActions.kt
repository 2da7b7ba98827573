package de.talrato.c24.security.pages.account.donealternative.viewmodel

import kotlinx.coroutines.flow.StateFlow

/** What the alternative done screen needs from its view model: its state and its four actions. */
interface AccountDoneAlternativeActions : DoneAlternativeActions {
    val state: StateFlow<AccountDoneAlternativeScreenUiState>
}
