package de.talrato.c24.pages.profile.settings.editemploymentinformation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.IntroductionWidget
import de.talrato.c24.commonUiCompose.components.buttons.ActionButtons
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.InputField
import de.talrato.c24.pages.profile.settings.editemploymentinformation.composables.EmploymentInformationBottomSheet
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationActions
import de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel.EditEmploymentInformationScreenState

// Content of the base screen: bottom sheet, introduction, option rows and the submit button.
fun EditEmploymentInformationScreenContent(
    uiState: State<EditEmploymentInformationScreenState>,
    viewModel: EditEmploymentInformationActions,
): @Composable ColumnScope.() -> Unit = {
    val state = uiState.value

    state.bottomSheet?.let { EmploymentInformationBottomSheet(it, viewModel::onBottomSheetDismiss) }

    IntroductionWidget(
        headIcon = state.headIcon,
        heading = state.heading,
    )

    InputField(
        inputFieldData = state.typeOfWorkRow,
        onValueChanged = viewModel::onTypeOfWorkRowClicked,
    )

    state.selfEmployedBranchRow?.let { selfEmployedBranchRow ->
        AnimatedVisibility(visible = true) {
            // This row exists only while selfEmployedBranchRow is non-null. Visibility is decided
            // by the surrounding null check, not by AnimatedVisibility, whose flag is always true.
            // When the field turns null, the whole block leaves composition. The field's value
            // changes reach the view model as onSelfEmployedBranchRowClicked.
            InputField(
                inputFieldData = selfEmployedBranchRow,
                onValueChanged = viewModel::onSelfEmployedBranchRowClicked,
            )
        }
    }

    state.craftsmanRow?.let { craftsmanRow ->
        AnimatedVisibility(visible = true) {
            // Same rule as the branch row: craftsmanRow being non-null is the only visibility
            // condition. Its value changes reach the view model as onCraftsmanRowClicked.
            InputField(
                inputFieldData = craftsmanRow,
                onValueChanged = viewModel::onCraftsmanRowClicked,
            )
        }
    }

    Spacer(modifier = Modifier.weight(1f))

    ActionButtons(
        state.submitButtonText,
        Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.verticalPadding),
        viewModel::onSubmitButtonClicked,
        state.isSubmitButtonEnabled,
        state.isSubmitButtonLoading,
    )
}
