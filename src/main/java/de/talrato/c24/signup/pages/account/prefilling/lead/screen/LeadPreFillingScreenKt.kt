/*
 * Draws the lead pre-filling page. The screen collects a StateFlow of LeadPreFillingDataState and
 * gives each snapshot to a ScreenScaffold, whose loading flag, bottom bar and body all read that
 * same state. User actions go to PrefillingLeadActions. DataActionRow shows one data field as a
 * tappable row with an edit icon.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataState
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.PrefillingLeadActions
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LeadPreFillingScreen(
    uiState: StateFlow<LeadPreFillingDataState>,
    callback: PrefillingLeadActions,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this function on every new emission, and the delegate always reads
    // the current value.
    val state by uiState.collectAsState()
    // The header icon submits the lead and back is forwarded to the callback. Only isPageLoading
    // drives the scaffold's loading display.
    ScreenScaffold(
        modifier = modifier,
        title = "",
        isScrollable = false,
        showIcon = true,
        icon = Icons.Filled.Call,
        onIconClick = { callback.onLeadSubmitted() },
        onBackClick = { callback.onBackPressed() },
        isLoading = state.isPageLoading,
        bottomBar = { BottomBarContent(state = state, viewModel = callback) }
    ) {
        // rememberUpdatedState keeps one State holder across recompositions and updates its value,
        // so the content lambda sees the latest snapshot even if it was captured earlier.
        BaseScreenContent(state = rememberUpdatedState(state), viewModel = callback)
    }
}

@Composable
fun DataActionRow(title: String, value: String, label: String, onClick: () -> Unit) {
    Column {
        // The label becomes the start icon's fa value under IconSet.FA, tinted with the theme's
        // primary colour. The end shows the pen-to-square drawable, capped at 20dp.
        ActionRow(
            title = title,
            titleStyle = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontWeight = AppTheme.typography.bodyBold.fontWeight
            ),
            subtitle = value,
            subtitleStyle = AppTheme.typography.body,
            icon = ActionIcon(IconSet.FA, fa = label),
            painter = painterResource(R.drawable.ic_pen_to_square),
            endIconMaxHeight = 20.dp,
            colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.primary),
            onClick = onClick
        )
        // Adds spacingM below each row so that stacked rows stay apart.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.spacingM))
    }
}
