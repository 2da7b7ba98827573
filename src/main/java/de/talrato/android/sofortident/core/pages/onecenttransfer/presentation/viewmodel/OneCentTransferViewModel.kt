/*
 * Holds the screen state of the one-cent transfer step and turns loading results and user events
 * into that state. initPayment marks the state as loading, takes the first result from
 * InitPaymentUseCase and stores either the page model or an error action. Navigation requests stay
 * in the action field of the single uiState flow until the UI calls consumeAction. The UI must
 * therefore observe uiState and clear each action once it has handled it.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase.InitPaymentUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OneCentTransferViewModel @AssistedInject constructor(
    private val initPaymentUseCase: InitPaymentUseCase,
) : ViewModel() {

    interface Action {
        class NavigateToCancelDialog(val caseId: String) : Action
        class NavigateWithError(val error: BasicAppError) : Action
        class NavigateWithLink(val link: String) : Action
        object NavigateToReferencePayment : Action
        object ClosePlugin : Action
    }

    data class UiState(
        val isLoading: Boolean = false,
        val referencePayment: ReferencePaymentPageModel? = null,
        val action: Action? = null,
    )

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<OneCentTransferViewModel>

    /**
     * A single StateFlow keeps the latest UiState, so a new collector at once receives any action
     * that has not yet been consumed.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    fun initPayment() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isLoading = true,
                )
            }
            // first() stops collecting after the first emission, so later values from the use case
            // are ignored; isLoading is reset on both branches.
            when (val result = initPaymentUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            action = Action.NavigateWithError(
                                error = result.error,
                            ),
                        )
                    }
                }
                is ResultWrapper.Success -> {
                    // Success only swaps in the page model and leaves any pending action in place.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            referencePayment = result.data,
                        )
                    }
                }
            }
        }
    }

    fun showReferencePaymentFragment() {
        _uiState.update { state ->
            state.copy(
                action = Action.NavigateToReferencePayment,
            )
        }
    }

    fun closeThePlugin() {
        _uiState.update { state ->
            state.copy(
                action = Action.ClosePlugin,
            )
        }
    }

    /**
     * Call this after each handled action. StateFlow skips an update equal to its current value,
     * so setting the same object action again without clearing it first would not reach
     * collectors.
     */
    fun consumeAction() {
        _uiState.update { state ->
            state.copy(
                action = null,
            )
        }
    }
}
