/*
 * A view model for a generic error screen that turns a server-sent error action into a single
 * pending UI action held in a StateFlow. handleErrorAction routes by action type: retry pops the
 * back stack, cancel either cancels the ident case or asks for a dialog, navigate opens the given
 * URL, and a null or unknown action fails the case. Cancelling and failing set loading, read the
 * first result of a use case and publish a link action. The pending action stays in state until
 * the UI calls consumeAction.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.pages.genericError.api.model.ErrorActionNetworkModel
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GenericErrorViewModel @AssistedInject constructor(
    private val failIdentCaseUseCase: FailIdentCaseUseCase,
    private val finishSessionUseCase: FinishSessionUseCase,
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase,
) : ViewModel() {

    companion object {
        /**
         * Compared with the error's code in the CANCEL branch, so a 403 error cancels the case at
         * once instead of asking for confirmation.
         */
        const val MAINTENANCE_ERROR_CODE = 403
    }

    sealed interface Action {
        class NavigateFromPluginToLink(
            val link: String?,
        ) : Action

        data object PopBackstack : Action

        data object ShowCancelDialog : Action
    }

    data class UiState(
        val isLoading: Boolean = false,
        val action: Action? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Set from outside before handleErrorAction runs; while it is null, CANCEL always shows the
     * dialog because a null code never equals 403.
     */
    var error: BasicAppError.AppApiError? = null

    private fun getFailLink(success: ResultWrapper.Success<String, BasicAppError>) = success.data

    fun cancelIdentCase() {
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // Only the first emission is awaited, so later values from the flow are ignored.
            val identCase =
                cancelIdentCaseUseCase
                    .launch(
                        "IDENTIFY_IN_ANOTHER_WAY",
                        null,
                    ).first()
            // A non-success result gives a null link, so the UI still gets a navigation action,
            // only without a target.
            val identCaseLink = (identCase as? ResultWrapper.Success)?.data
            _uiState.update {
                it.copy(
                    action =
                        Action
                            .NavigateFromPluginToLink(identCaseLink),
                )
            }
        }
    }

    fun consumeAction() {
        _uiState.update { it.copy(action = null) }
    }

    fun failIdentCase() {
        _uiState.update { it.copy(isLoading = true) }

        // Called before the coroutine starts, so it runs whatever the fail request later returns.
        finishSessionUseCase.launch()
        viewModelScope.launch {
            // An Error result maps to a null link and a Success to its data string through
            // getFailLink.
            when (val identCase = failIdentCaseUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    _uiState.update { it.copy(action = Action.NavigateFromPluginToLink(null)) }
                }

                is ResultWrapper.Success -> {
                    _uiState.update {
                        it.copy(action = Action.NavigateFromPluginToLink(getFailLink(identCase)))
                    }
                }
            }
        }
    }

    fun handleErrorAction(errorAction: ErrorActionNetworkModel?) {
        if (errorAction == null) {
            failIdentCase()
            return
        }
        when (errorAction.type) {
            "RETRY" -> {
                _uiState.update { it.copy(action = Action.PopBackstack) }
            }

            "CANCEL" -> {
                if (error?.code == MAINTENANCE_ERROR_CODE) {
                    cancelIdentCase()
                } else {
                    _uiState.update { it.copy(action = Action.ShowCancelDialog) }
                }
            }

            "NAVIGATE" -> {
                val url = errorAction.url
                // A missing or blank URL, such as "" or "  ", falls back to failing the case
                // instead of navigating.
                if (url.isNullOrBlank()) {
                    failIdentCase()
                } else {
                    _uiState.update {
                        it.copy(action = Action.NavigateFromPluginToLink(url))
                    }
                }
            }

            else -> failIdentCase()
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<GenericErrorViewModel>
}
