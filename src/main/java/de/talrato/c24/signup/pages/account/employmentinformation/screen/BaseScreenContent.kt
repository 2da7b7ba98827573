/*
 * Renders the employment information form inside a column from one state snapshot, and sends every
 * tap to the actions interface. The bottom sheet and the banner are composed only while their
 * state fields are non-null. After them come the title section, the type-of-work row, the two
 * optional follow-up rows, a weighted spacer and the submit button. Reading stateHolder.value
 * subscribes this composable to the State, so each new state value recomposes it.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.banner
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.employmentinformation.composables.BottomSheetHost
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EditEmploymentInformationScreenState
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationActions

@Composable
fun ColumnScope.BaseScreenContent(
    stateHolder: State<EditEmploymentInformationScreenState>,
    viewModel: EmploymentInformationActions
) {
    val state = stateHolder.value
    // The sheet exists only while a sheet type is set, and dismissing it reports back through
    // clearBottomSheet.
    state.editEmploymentInformationBottomSheetType?.let { bottomSheetType ->
        BottomSheetHost(
            bottomSheetType = bottomSheetType,
            onDismiss = viewModel::clearBottomSheet
        )
    }

    state.bannerType?.let { bannerType -> banner(bannerType = bannerType, modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing)) }

    TitleSectionComponent(
        title = state.title,
        description = state.explanation
    )

    ScreenContentWrapper(
        modifier = Modifier,
        state = state.typeOfWorkRowData,
        onClick = viewModel::showEmploymentTypes
    )

    // The last non-null row data is kept in remembered state. When the field turns null,
    // AnimatedVisibility still plays its exit animation, and the row needs content to draw until
    // that animation ends.
    val lastSelfEmploymentRowData = remember { mutableStateOf(state.selfEmploymentRowData) }
    state.selfEmploymentRowData?.let { lastSelfEmploymentRowData.value = it }
    AnimatedVisibility(visible = state.selfEmploymentRowData != null) {
        lastSelfEmploymentRowData.value?.let { selfEmploymentRowData ->
            ScreenContentWrapper(
                state = selfEmploymentRowData,
                onClick = viewModel::showBranchOptions,
                modifier = Modifier
            )
        }
    }

    // This follows the self-employment pattern: when craftsmanRowData goes from a value to null,
    // the old value stays here, so the row fades out showing its previous text.
    val lastCraftsmanRowData = remember { mutableStateOf(state.craftsmanRowData) }
    state.craftsmanRowData?.let { lastCraftsmanRowData.value = it }
    AnimatedVisibility(visible = state.craftsmanRowData != null) {
        lastCraftsmanRowData.value?.let { craftsmanRowData ->
            ScreenContentWrapper(
                state = craftsmanRowData,
                onClick = viewModel::showCraftsmenOptions,
                modifier = Modifier
            )
        }
    }

    // The weighted spacer takes all leftover height in the column and pushes the button to the
    // bottom, even when the rows above are short.
    Spacer(modifier = Modifier.weight(weight = 1f, fill = true))

    // The enabled and loading flags come straight from the state, so whether a tap reaches
    // loadUserData is decided by whatever builds that state.
    ActionButton(
        text = state.buttonText,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimensions.spacing),
        isLoading = state.isButtonLoading,
        onClick = viewModel::loadUserData,
        enabled = state.isButtonEnabled
    )
}
