/*
 * Renders the contract-deletion confirmation with a title bar and back action, explanatory info
 * sections, and a sticky footer holding a confirm button and a cancel text button. The screen
 * holds no deletion logic: it collects the view model's state flow and forwards back, confirm and
 * cancel to the callbacks object. State flags decide whether the extra info section shows, whether
 * a full-screen loader is added and whether the success toast appears, while a local remembered
 * flag limits that toast to one appearance.
 */
package de.talrato.c24.insights.pages.contracts.delete.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.base.navigation.FullScreenLoading
import de.talrato.c24.base.navigation.SuccessToast
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.pages.contracts.delete.viewmodel.ContractDeleteScreenUiState
import de.talrato.c24.insights.pages.contracts.delete.viewmodel.ContractDeleteViewModelCallbacks
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ContractDeleteScreen(
    uiState: StateFlow<ContractDeleteScreenUiState>,
    callback: ContractDeleteViewModelCallbacks,
    modifier: Modifier = Modifier,
) {
    // Plain remember keeps this flag only for the life of this composition, and it is not saved
    // across activity recreation.
    val toastShown = remember { mutableStateOf(false) }
    // Collection runs only while the lifecycle is at least STARTED, and reading value makes this
    // composable recompose on each new state emission.
    val state = uiState.collectAsStateWithLifecycle().value

    BaseScreen(
        title = stringResource(R.string.contract_delete_toolbar_title),
        onBackClicked = callback::onBackPressed,
        modifier = modifier,
        footer = {
            StickyButton(
                text = stringResource(R.string.contract_delete_cta_text),
                textButtonLabel = stringResource(id = R.string.contract_delete_cancel_text),
                onClick = callback::onConfirmDeleteClicked,
                textButtonOnClick = callback::onCancelDeleteClicked,
                showTextButton = true,
            )
        },
        content = {
            ContractDeleteInfo(state.isSsoContract)
            if (state.isDeleteButtonLoading) {
                // Shown alongside the info content rather than in place of it, for as long as
                // isDeleteButtonLoading stays true.
                FullScreenLoading()
            }

            // the success toast is shown only once per screen
            if (!toastShown.value && state.showSuccessToast) {
                SuccessToast(stringResource(id= R.string.contract_delete_success_toast))
                // Writing state during composition schedules a recomposition in which this branch
                // is skipped, so SuccessToast is composed in a single pass even if
                // showSuccessToast stays true.
                toastShown.value = true
            }
        }
    )
}

/**
 * Lays out the subtitle and the warning sections in a column that fills the available space, and
 * showInfo, fed from isSsoContract, adds one extra section before the two that always appear.
 */
@Composable
fun ContractDeleteInfo(showInfo: Boolean) {
    Column(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
        Text(
                text = stringResource(R.string.contract_delete_subtitle),
                style = AppTheme.dimensions.bodyTextStyle,
                modifier = Modifier
                        .padding(
                                start = AppTheme.shapes.horizontalPadding,
                                end = AppTheme.shapes.horizontalPadding,
                                bottom = AppTheme.shapes.subtitleBottomPadding)
                        .fillMaxWidth()
        )
        // With showInfo false the column holds the subtitle and two sections, and with true it
        // holds three sections, the first using the contract_delete_info_check24 text.
        if (showInfo) {
            ContentSection(
                    subTitle = stringResource(R.string.contract_delete_info_check24),
                    modifier = Modifier
                            .padding(
                                    start = AppTheme.shapes.horizontalPadding,
                                    end = AppTheme.shapes.horizontalPadding,
                                    bottom = AppTheme.shapes.sectionBottomPadding
                            )
                            .fillMaxWidth(),
                    iconSize = AppTheme.shapes.iconSize,
                    iconLabel = FontAwesomeIcon.CIRCLE_EXCLAMATION.code,
            )

        }
        // Each section uses the same padding, icon size and exclamation icon, so only the string
        // resource differs between them.
        ContentSection(
                subTitle = stringResource(R.string.contract_delete_info_not_deleted),
                modifier = Modifier
                        .padding(
                                start = AppTheme.shapes.horizontalPadding,
                                end = AppTheme.shapes.horizontalPadding,
                                bottom = AppTheme.shapes.sectionBottomPadding
                        )
                        .fillMaxWidth(),
                iconSize = AppTheme.shapes.iconSize,
                iconLabel = FontAwesomeIcon.CIRCLE_EXCLAMATION.code
        )

        ContentSection(
                subTitle = stringResource(R.string.contract_delete_info_not_visible),
                modifier = Modifier
                        .padding(
                                start = AppTheme.shapes.horizontalPadding,
                                end = AppTheme.shapes.horizontalPadding,
                                bottom = AppTheme.shapes.sectionBottomPadding
                        )
                        .fillMaxWidth(),
                iconSize = AppTheme.shapes.iconSize,
                iconLabel = FontAwesomeIcon.CIRCLE_EXCLAMATION.code
        )

    }
}
