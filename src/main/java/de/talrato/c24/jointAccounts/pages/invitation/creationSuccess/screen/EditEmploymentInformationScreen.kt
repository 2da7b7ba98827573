/*
 * Draws the employment edit page from one state flow, with every input and click sent to the view
 * model. The optional bottom sheet is drawn first, while its type in the state is non-null. Next
 * come the title section and the employment rows: one row always, and two more only when their row
 * data is non-null. A weighted spacer pushes the action button to the bottom, and the button's
 * text, loading and enabled flags all come from the state.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.BottomSheet
import de.talrato.c24.pages.profile.settings.editemploymentinformation.screen.EmploymentCardContent
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationActions
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * The employment edit page: toolbar with back button, title and explanation, the type of work row
 * and, when the view model shows them, the branch and craftsman rows; each row opens its sheet.
 * The button sends the selection on to PIN verification.
 */
@Composable
fun EditEmploymentInformationScreen(
    viewModel: EditEmploymentInformationActions,
    uiState: StateFlow<EditEmploymentInformationScreenState>,
    modifier: Modifier = Modifier,
) {
    // A plain value snapshot, so every emission recomposes the whole page.
    val state = uiState.collectAsState().value
    ToolbarScaffold(
        title = "",
        onNavigationClick = viewModel::onBackPressed,
        modifier = modifier,
    ) {
        // Horizontal spacing applies to every child, including the rows and the button.
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.dimensions.spacing)) {
            // onSaveClicked only closes the open sheet.
            state.editEmploymentInformationBottomSheetType?.let { BottomSheet(it, viewModel::onSaveClicked) }

            // Title and explanation come straight from the state.
            TitleSectionComponent(title = state.title, description = state.explanation)

            // The type of work row is always drawn and reports changes to onEmployerChanged; the
            // block is invoked with the column's scope.
            EmploymentCardContent(state.typeOfWorkRowData, viewModel::onEmployerChanged)(this)
            // A null row data leaves this row out entirely; otherwise its changes go to
            // onEmploymentTypeChanged.
            state.selfEmploymentRowData?.let { EmploymentCardContent(it, viewModel::onEmploymentTypeChanged)(this) }
            // Same rule for the craftsman row, whose changes go to onStartDateChanged.
            state.craftsmanRowData?.let { EmploymentCardContent(it, viewModel::onStartDateChanged)(this) }

            // Weight 1 takes all the height the rows leave, so a short page still has its button
            // at the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Tapping runs onDismissed; the state decides whether the button is enabled and
            // whether it shows loading.
            ActionButton(
                text = state.buttonText,
                modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.spacing),
                onClick = viewModel::onDismissed,
                isLoading = state.isButtonLoading,
                enabled = state.isButtonEnabled,
            )
        }
    }
}
