/*
 * Renders a loan overview screen in Compose from a StateFlow of LoanOverviewScreenUiState, sending
 * back presses, pull-to-refresh, header taps and quick-action choices to an OverviewActions
 * callback. OverviewScreen collects the flow once and passes the resulting State down.
 * OverviewContent keeps the selected tab index locally and draws two tabs through OverviewTabs and
 * OverviewListItem. That index then picks whether the history list or the pending list goes into
 * EmptyState. Index 0 means history and index 1 means pending, and the colours, corners and
 * branches all rely on that order.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.LoanActionList
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.LoanOverviewInfoButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.mutableIntStateOf

/**
 * One tab cell: a coloured dot plus a title, with a highlighted background when selected. The
 * whole padded box reacts to taps.
 */
@Composable
@Suppress("LongParameterList")
fun OverviewListItem(
    text: String,
    selected: Boolean,
    index: Int,
    onClick: () -> Unit,
) {
    val backgroundColor = if (selected) AppTheme.colors.highlight else AppTheme.colors.surface
    // The TabRow already rounds its outer corners. So a selected tab rounds only its inner top
    // corner: tab 0 (left) rounds top-end and tab 1 (right) rounds top-start. Any other index
    // stays square.
    val borderShape = RoundedCornerShape(
        topStart = if (index == 1 && selected) 16.dp else 0.dp,
        topEnd = if (index == 0 && selected) 16.dp else 0.dp,
    )
    // Remembered so the same source survives recomposition; with indication set to null, taps show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .clip(borderShape)
            .background(color = backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() },
            )
            .padding(top = AppTheme.shapes.xxl, bottom = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Index 0 gets the primary colour and every other index gets the secondary colour, so
            // each tab keeps its own dot colour.
            ColoredDivider(
                color = if (index == 0) {
                    AppTheme.colors.primary
                } else AppTheme.colors.secondary
            )

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = AppTheme.typography.captionMediumRegular.copy(color = AppTheme.colors.textPrimary),
            )
        }
    }
}
/**
 * Draws a filled circle filling the 8 dp square, so its diameter is 8 dp, centred.
 */
@Composable
fun ColoredDivider(color: Color, modifier: Modifier = Modifier) {
    Canvas(
        modifier = modifier
            .size(8.dp)
    ) {
        drawCircle(color = color)
    }
}

@Composable
fun InstallmentListTitle() {
    Text(
        modifier = Modifier
            .padding(AppTheme.shapes.xxl),
        text = stringResource(R.string.loan_overview_installment_list_title),
        style = AppTheme.typography.title.copy(color = AppTheme.colors.textPrimary)
    )
}

@Composable
fun OverviewTabs(
    state: State<LoanOverviewScreenUiState>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
) {
    // This order fixes the index meaning (0 = history, 1 = pending) and must match the branches in
    // OverviewContent.
    val tabItems = listOf(
        state.value.installmentHistoryListTitle,
        state.value.installmentPendingListTitle

    )
    // The indicator and divider are empty, so selection shows only through each item's background
    // and corner shape.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.shapes.xl)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        containerColor = AppTheme.colors.surface,
        indicator = {},
        divider = {},
    ) {
        tabItems.forEachIndexed { index, title ->
            OverviewListItem(
                text = title,
                selected = selectedIndex == index,
                index = index,
                onClick = { onItemClick(index) },
            )
        }
    }
}

/**
 * Puts the given list or its empty message into a padded BasicTile.
 */
@Composable
fun EmptyState(
    items: ListWrapper,
    message: String,
    icon: FontAwesomeIcon,
    modifier: Modifier = Modifier
) {
    // The negative offset lifts the tile 24 dp, into the 32 dp bottom padding of the tab items, so
    // the tile overlaps the tabs.
    BasicTile(
        modifier = modifier
            .padding(
                start = AppTheme.shapes.xxl,
                top = 8.dp,
                end = AppTheme.shapes.xxl,
                bottom = AppTheme.shapes.xxl,
            )
            .offset(y = (-24).dp),
    ) {
        // The message appears only when the list is empty; otherwise the card holds the installment rows.
        BasicTileContent(items, message, icon)(this)
    }
}

@Composable
fun OverviewScreen(
    uiState: StateFlow<LoanOverviewScreenUiState>,
    callback: OverviewActions,
    modifier: Modifier = Modifier
) {

    // Always enabled, so system back never falls through and goes to the same callback as the
    // toolbar arrow.
    BackHandler(true) { callback.onBackPressed() }
    // Each new emission updates this State and recomposes whatever reads state.value.
    val state = uiState.collectAsState()
    // The spinner follows isPullToRefreshLoading from the UI state; the screen only asks the
    // callback to refresh and waits for the flag to change.
    val pullRefreshState = rememberPullRefreshState(state.value.isPullToRefreshLoading, onRefresh = {
        callback.onRefresh()
    })

    ToolbarScaffold(
        title = state.value.title,
        onNavigationClick = { callback.onBackPressed() },
        modifier = modifier.pullRefresh(
            pullRefreshState,
            !state.value.isPullToRefreshLoading
        ),
        showNavigationIcon = true,
        showCloseButton = false,
    ) {
        // The header tile, the quick actions and the installment lists (the scaffold scrolls them).
        Column {
            // The header button appears only once the state holds a non-null header.
            state.value.loanOverviewHeaderState?.let { header ->
                LoanOverviewInfoButton(header, isDiscreetModeEnabled = state.value.isDiscreetModeEnabled, onClick = ShowDetailsAction(callback))
            }
            LoanActionList(state = state.value.quickActions, modifier = Modifier.padding(8.dp), onActionSelected = InstallmentSelectionHandler(callback))
            // The State object is passed rather than its value, so reads happen inside
            // OverviewContent's own scope.
            OverviewContent(state = state)
        }
    }
}

/**
 * Stacks a secondary-coloured 32 dp icon above a small bold label, with 48 dp of space above and
 * below.
 */
@Composable
fun IconLabelRow(label: String, icon: FontAwesomeIcon) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        FontAwesomeIcon(
            iconCode = icon.code,
            color = AppTheme.colors.textSecondary,
            size = 32.dp,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = label,
            style = AppTheme.typography.captionSmallBold.copy(color = AppTheme.colors.textSecondary)
        )
        Spacer(modifier = Modifier.height(48.dp))

    }
}

@Composable
fun OverviewContent(
    state: State<LoanOverviewScreenUiState>
) {
    // The selection lives only in this composition, not in the UI state. It starts at 0 (history)
    // and goes back to 0 whenever this composable leaves and re-enters composition.
    val selectedIndex = remember { mutableIntStateOf(0) }
    Column {

        InstallmentListTitle()
        // Tabs Row
        OverviewTabs(
            state = state,
            selectedIndex = selectedIndex.intValue,
            onItemClick = { selectedIndex.intValue = it },
        )
    }

    // Emitted after the inner Column, so the tile lays out as the next child of the caller's
    // Column, below the tabs. An index other than 0 or 1 would show no tile.
    if (selectedIndex.intValue == 0) {
        EmptyState(
            items = ListWrapper(state.value.installmentHistoryList),
            message = stringResource(R.string.loan_overview_history_list_empty_text),
            icon = FontAwesomeIcon.CLOCK
        )
    } else if (selectedIndex.intValue == 1) {
        EmptyState(
            items = ListWrapper(state.value.installmentPendingList),
            message = stringResource(R.string.loan_overview_pending_list_empty_text),
            icon = FontAwesomeIcon.CIRCLE_CHECK

        )
    }
}
