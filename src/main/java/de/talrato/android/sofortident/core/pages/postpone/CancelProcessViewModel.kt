/*
 * Runs a cancel-identification dialog and publishes its state as a StateFlow of UiState.
 * loadContent fetches the dialog fields and maps them into title, message, buttons and options.
 * The user then selects an option, types a comment and clicks a button, and the cancel button
 * sends the selected option's id and text to the cancel use case. On success, the case config's
 * navigation type decides between closing the plugin and redirecting. Side effects go out through
 * UiState.action, which stays set until consumeAction clears it or another update replaces it.
 */
package de.talrato.android.sofortident.core.pages.postpone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogButton
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogOption
import de.talrato.android.sofortident.core.pages.postpone.domain.model.ContactInfo
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class CancelProcessViewModel @AssistedInject constructor(
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase,
    private val loadCancelDialogFieldsUseCase: LoadCancelDialogFieldsUseCase,
    private val getCaseConfigUseCase: GetCaseConfigUseCase,
    private val workflow: EidWorkflow

) : ViewModel() {
    /**
     * Only handleLoadDialogFields sets isLoading back to false; cancelling sets it to true and
     * leaves it there.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val title: String = "",
        val message: String = "",
        val selectedItemId: String? = null,
        val buttons: List<CancelDialogButton> = emptyList(),
        val options: List<UiCancelOption> = emptyList(),
        val action: Action? = null
    )

    /**
     * text is the comment passed to the cancel use case for this option, and hasTextField is
     * derived from the option's type.
     */
    data class UiCancelOption(
        val id: String,
        val isSelected: Boolean = false,
        val title: String = "",
        val hasTextField: Boolean = false, // THIS IS FOR OPTIONAL
        val text: String = "", // THIS IS FOR OPTIONAL
        val type: CancelDialogOption.Type,
        val contact: ContactInfo? = null
    )

    /**
     * When given to loadContent, these values replace the loaded dialog's title and message.
     */
    data class PredefinedText(val title: String, val message: String)

    sealed interface Action {
        data object ClosePlugin : Action
        data object DismissDialog : Action
        class NavigateToCancelLink(val url: String) : Action
        class OpenEmailClient(val email: String) : Action
        class OpenPhoneClient(val phone: String) : Action
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<CancelProcessViewModel>

    /**
     * Each option with a contact overwrites this while options are mapped, so the last one wins;
     * it is null until a dialog with a contact has loaded.
     */
    private var contactInfo: ContactInfo? = null
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private fun cancelCase() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // If no option is selected, both the reason id and the comment are sent as null.
            val option = _uiState.value.options.firstOrNull { it.isSelected }
            // An error always closes the plugin, and a success passes its data to handleSuccess as
            // the cancel link.
            cancelIdentCaseUseCase.launch(option?.id, option?.text).collect {
                when (it) {
                    is ResultWrapper.Error -> updateUiWithAction(Action.ClosePlugin)
                    is ResultWrapper.Success -> handleSuccess(it)
                }
            }
        }
    }

    private fun cancelProcess() {
        _uiState.update {
            it.copy(isLoading = true)
        }
        cancelCase()
    }

    private fun getCancelLink(success: ResultWrapper.Success<String, BasicAppError>): String {
        return success.data
    }

    internal fun handleLoadDialogFields(externalDialog: CancelDialog?, predefinedText: PredefinedText?) {
        if (externalDialog == null) {
            updateUiWithAction(Action.DismissDialog)
        } else {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    title = predefinedText?.title ?: externalDialog.title,
                    message = predefinedText?.message ?: externalDialog.text,
                    selectedItemId = externalDialog.defaultSelection,
                    buttons = externalDialog.buttons,
                    options = externalDialog.options.map {
                        // An option starts selected only when its cancelReason equals
                        // defaultSelection, so a null or unmatched default leaves every option
                        // unselected while selectedItemId still holds that default.
                        it.toUiOption(it.cancelReason == externalDialog.defaultSelection)
                    }
                )
            }
        }
    }

    internal fun handleSuccess(success: ResultWrapper.Success<String, BasicAppError>) {
        // stop the eID workflow if it is still running
        if (workflow.isStarted) viewModelScope.launch { workflow.stop() }
        // stop() is launched in its own coroutine, so the action may be set before the workflow
        // has stopped. A missing CANCEL_TYPE entry (null) redirects just like REDIRECT, and any
        // other value leaves the action unchanged.
        when (getCaseConfigUseCase.launch().navigationType[CaseConfig.NavigationType.CANCEL_TYPE]) {
            CaseConfig.Navigation.CLOSE -> updateUiWithAction(Action.ClosePlugin)
            CaseConfig.Navigation.REDIRECT -> {
                val cancelLink = getCancelLink(success)
                updateUiWithAction(Action.NavigateToCancelLink(cancelLink))
            }

            null -> {
                val cancelLink = getCancelLink(success)
                updateUiWithAction(Action.NavigateToCancelLink(cancelLink))
            }

            else -> return
        }
    }

    private fun CancelDialogOption.toUiOption(isSelected: Boolean): UiCancelOption {
        // Mapping has a side effect: it records the contact that requestEmailClient and
        // requestPhoneClient later read.
        this.contact?.let { this@CancelProcessViewModel.contactInfo = it }
        return UiCancelOption(
            id = this.cancelReason,
            isSelected = isSelected,
            title = this.text,
            hasTextField = this.type == CancelDialogOption.Type.OPTIONAL,
            text = "",
            type = this.type,
            contact = this.contact
        )
    }

    internal fun updateUiWithAction(action: Action?) {
        _uiState.update { it.copy(action = action) }
    }

    fun clickButton(buttonId: String) {
        // The id must match a loaded button's name, so before loading finishes the button list is
        // empty and any click does nothing. Names other than "cancel" and "resume" are ignored.
        when (_uiState.value.buttons.firstOrNull { it.name == buttonId }?.name) {
            "cancel" -> cancelProcess()
            "resume" -> dismissDialog()
        }
    }

    fun consumeAction() {
        updateUiWithAction(null)
    }

    fun dismissDialog() {
        updateUiWithAction(Action.DismissDialog)
    }

    /**
     * A successful load whose dialog is null dismisses the dialog instead of filling it.
     */
    fun loadContent(predefinedText: PredefinedText? = null) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            loadCancelDialogFieldsUseCase.launch().collect {
                when (it) {
                    is ResultWrapper.Error -> updateUiWithAction(Action.ClosePlugin)
                    is ResultWrapper.Success -> handleLoadDialogFields(it.data, predefinedText)
                }
            }
        }
    }

    /**
     * Only the option whose id matches gets the new text, so an unknown id leaves the state
     * unchanged.
     */
    fun optionCommentUpdate(value: String, optionId: String) {
        _uiState.update {
            it.copy(
                options = it.options.map { option ->
                    if (option.id == optionId) {
                        option.copy(text = value)
                    } else {
                        option
                    }
                }
            )
        }
    }

    fun requestEmailClient() {
        // With no stored contact or no email, the action becomes null, which also clears any
        // pending action.
        updateUiWithAction(contactInfo?.email?.let { Action.OpenEmailClient(it) })
    }

    fun requestPhoneClient() {
        updateUiWithAction(contactInfo?.technicalHotline?.let { Action.OpenPhoneClient(it) })
    }

    fun selectOption(id: String) {
        // Re-selecting the current id is a no-op, so a typed comment survives. For example, typing
        // on option A and then selecting B clears A's text, and selecting A again starts it empty.
        if (id != _uiState.value.selectedItemId) {
            _uiState.update {
                it.copy(
                    selectedItemId = id,
                    options = it.options.map { option ->
                        option.copy(
                            isSelected = option.id == id,
                            // clear any comment typed for a previously selected option
                            text = ""
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Maximum length, in characters, for an option's comment.
         */
        const val MAXIMUM_ALLOWED_COMMENT_LENGTH = 500
    }
}
