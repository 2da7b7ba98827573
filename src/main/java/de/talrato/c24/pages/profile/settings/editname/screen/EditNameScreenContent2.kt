/*
 * Lays out the name editing form inside a caller's column: a title section, a first-name field, a
 * last-name field and a save button pushed to the bottom. Each field reports raw text and
 * validation results back through EditNameScreenActions. It reads validators, error texts and the
 * button state from the shared State on every recomposition, so the view model drives what the
 * form shows.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A function object that the screen invokes with its ColumnScope, so the spacer below can use
 * weight. The focus manager and keyboard controller come from the caller; the keyboard controller
 * may be null, in which case hiding is skipped.
 */
internal class EditNameScreenContent(
    private val state: State<EditInputScreenState>,
    private val focusManager: FocusManager,
    private val viewModel: EditNameScreenActions,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        TitleSectionComponent(
            title = stringResource(R.string.profile_settings_change_name_input_title),
            description = stringResource(R.string.profile_settings_change_name_input_description),
        )
        // Text changes go to onSalutationChanged, which stores the first name and revalidates.
        // onValidation hands the validator's result to onFirstNameChanged, which stores it as
        // firstNameError.
        TextInputField(
            label = stringResource(R.string.profile_settings_change_name_first_name_label),
            onValueChange = { viewModel.onSalutationChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    top = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                    bottom = AppTheme.shapes.inputSpacing,
                ),
            requestFocus = true,
            value = TextFieldValue(state.value.firstName),
            imeAction = ImeAction.Next,
            // Moves on to the last name field
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
            validator = state.value.firstNameValidator,
            errorMessage = state.value.firstNameError,
            onValidation = { viewModel.onFirstNameChanged(it) },
        )
        // The last-name field reports text to onMiddleNameChanged and validation results to
        // onLastNameChanged. The Done action hides the keyboard and then submits through the same
        // onSubmitClicked path as the save button.
        TextInputField(
            label = stringResource(R.string.profile_settings_change_name_last_name_label),
            onValueChange = { viewModel.onMiddleNameChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                ),
            value = TextFieldValue(state.value.lastName),
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                viewModel.onSubmitClicked()
            }),
            singleLine = true,
            validator = state.value.lastNameValidator,
            errorMessage = state.value.lastNameError,
            onValidation = { viewModel.onLastNameChanged(it) },
        )
        // weight is only reachable inside ColumnScope, which is why the received scope is entered
        // here; the flexible spacer takes the leftover height so the button sits at the bottom.
        with(columnScope) {
            Spacer(Modifier.weight(1f))
        }
        // Enabled state mirrors buttonEnabled, but onSubmitClicked checks the errors and that flag
        // again, so a click does not depend on this flag alone.
        PrimaryButton(
            text = stringResource(R.string.save),
            onClick = { viewModel.onSubmitClicked() },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.value.buttonEnabled,
        )
    }
}
