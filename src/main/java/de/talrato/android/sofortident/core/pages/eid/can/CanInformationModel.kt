/*
 * Holds a pending one-shot action in a StateFlow; the two trigger methods set it, and the observer
 * clears it through consumeAction once it has handled it.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CanInformationModel @Inject constructor() : ViewModel() {
    data class State(
        val action: Action? = null,
    ) {
        companion object {
            val Default = State()
        }
    }

    sealed interface Action {
        object NavigateToCan : Action
        object ShowCancelDialog : Action
    }

    private val _state = MutableStateFlow(State.Default)
    val state = _state.asStateFlow()

    fun showCancelDialog() {
        _state.update { it.copy(action = Action.ShowCancelDialog) }
    }

    fun navigateToCan() {
        _state.update { it.copy(action = Action.NavigateToCan) }
    }

    fun consumeAction() {
        // Clearing lets the same action fire again, since a StateFlow drops a value equal to its
        // current one.
        _state.update { it.copy(action = null) }
    }
}
