/*
 * Builds the damage report screen: the collected state decides whether the form shows, and one
 * back callback serves both the toolbar arrow and the system back press. The form itself is
 * ReportDamageContent, run inside a scrolling, padded column.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageUiState
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.ReportDamageActions
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * The ARAG damage report form: a toolbar whose back button (and the system back) goes to
 * [ReportDamageActions.onBackPressed], around the scrolling form ([ReportDamageContent]).
 */
@Composable
fun AragReportDamageScreen(
    uiState: StateFlow<AragReportDamageUiState?>,
    viewModel: ReportDamageActions,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes the screen on each new value of uiState.
    val state = uiState.collectAsState().value
    val focusManager = LocalFocusManager.current
    // One callback object is built and handed to both BackHandler and the toolbar, so the two back
    // paths cannot diverge.
    val onBack = BackPressedHandler(viewModel)
    // Always enabled: while composed, every system back press goes to onBack.
    BackHandler(enabled = true, onBack = onBack)
    ToolbarScaffold(
        title = stringResource(R.string.arag_damage_report_title),
        onNavigationClick = onBack,
        modifier = modifier,
        imePaddingEnabled = true,
    ) {
        // verticalScroll comes before padding, so the side padding applies to the scrolled
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.dimensions.spacing),
        ) {
            // Nothing is shown until the view model has published its first state.
            state?.let { ReportDamageContent(it, viewModel, focusManager).invoke(this) }
        }
    }
}
