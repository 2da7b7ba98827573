/*
 * Builds the column body for the screen, reading uiState.value inside the lambda so that state
 * changes cause recomposition. A bottom sheet is drawn first whenever a sheet type is set, and its
 * save action goes to onSaveClicked. The title section and the work-type input always follow. Two
 * further input rows are composed only while their row data is non-null. A weighted spacer, which
 * needs the ColumnScope receiver, fills the remaining height so the button sits at the bottom. The
 * button's enabled and loading flags come from state, and its click calls onDismissed.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.BottomSheet
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationActions
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationScreenState

// Content of the base screen: bottom sheet, introduction, option rows and the submit button.
fun EditEmploymentInformationScreenContent(
    uiState: State<EditEmploymentInformationScreenState>,
    viewModel: EditEmploymentInformationActions,
): @Composable ColumnScope.() -> Unit = {
    val state = uiState.value

    state.editEmploymentInformationBottomSheetType?.let { BottomSheet(it, viewModel::onSaveClicked) }

    TitleSectionComponent(
        title = state.title,
        description = state.explanation,
    )

    InputField(
        inputFieldData = state.typeOfWorkRowData,
        onValueChanged = viewModel::onEmployerChanged,
    )

    state.selfEmploymentRowData?.let { selfEmployedBranchRow ->
        AnimatedVisibility(visible = true) {
            // This row exists only while selfEmploymentRowData is non-null, and its edits are sent
            // to onEmploymentTypeChanged.
            InputField(
                inputFieldData = selfEmployedBranchRow,
                onValueChanged = viewModel::onEmploymentTypeChanged,
            )
        }
    }

    state.craftsmanRowData?.let { craftsmanRow ->
        AnimatedVisibility(visible = true) {
            // This row exists only while craftsmanRowData is non-null, and its edits are sent to
            // onStartDateChanged.
            InputField(
                inputFieldData = craftsmanRow,
                onValueChanged = viewModel::onStartDateChanged,
            )
        }
    }

    Spacer(modifier = Modifier.weight(1f))

    ActionButton(
        state.buttonText,
        Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.verticalPadding),
        viewModel::onDismissed,
        enabled = state.isButtonEnabled,
        isLoading = state.isButtonLoading,
    )
}
