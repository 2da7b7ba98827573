/*
 * Builds the PIN page from a state flow and an actions object in the same way as the phone number
 * page. The toolbar title comes from the state, and the content sits in a column with the theme's
 * horizontal padding. The content builder is remembered against the collected State, which stays
 * the same object across recompositions. It therefore reads new emissions through that State and
 * is not rebuilt.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState
import de.talrato.c24.security.pages.generic.pininputcompose.screen.OnBackClickedHandler
import de.talrato.c24.security.pages.generic.pininputcompose.screen.OnBackClickedLambda
import de.talrato.c24.security.pages.generic.pininputcompose.screen.PinInputScreenContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The PIN input page: a toolbar with the state's title (back or close button as the state says),
 * the PIN input content, and [bottomSheetContent] while the state's showBottomSheet is set. Back
 * presses go to onBackClicked.
 */
@Composable
fun PinInputScreen(
    uiState: StateFlow<PinInputUiState>,
    viewModel: PinInputActions,
    modifier: Modifier = Modifier,
    bottomSheetContent: @Composable () -> Unit = {},
) {
    // All later reads of state.value sit in this composable or its slots, so the title, buttons
    // and sheet follow each emission.
    val state = uiState.collectAsState()
    val content = remember(state, viewModel) { PinInputScreenContent(state, viewModel) }
    // System back is caught only while this screen is composed.
    BackHandler(onBack = OnBackClickedLambda(viewModel))
    Toolbar(
        toolbarTitle = state.value.toolbarTitle,
        backPressListener = OnBackClickedHandler(viewModel),
        modifier = modifier,
        hasBackButton = state.value.hasBackButton,
        hasCloseButton = state.value.hasCloseButton,
        content = {
            Column(modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.shapes.horizontalPadding)) {
                // with(content) runs the content as a ColumnScope extension inside the padded
                // column.
                with(content) { invoke() }
            }
            if (state.value.showBottomSheet) {
                // bottomSheetContent defaults to an empty lambda, so a set showBottomSheet with no
                // sheet given draws nothing.
                bottomSheetContent()
            }
        },
    )
}
