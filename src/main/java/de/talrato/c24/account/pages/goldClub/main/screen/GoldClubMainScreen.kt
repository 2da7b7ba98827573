package de.talrato.c24.account.pages.goldClub.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import de.talrato.c24.base.navigation.ToolbarScaffold
import kotlinx.coroutines.flow.StateFlow

/**
 * The Gold Club main screen: a toolbar (its title shown while [visibleState] is true) around the
 * scrolling card content. Nothing but the toolbar is drawn until the card status is known.
 */
@Composable
fun GoldClubMainScreen(
    viewModel: GoldClubMainScreenListener,
    goldClubInfoState: StateFlow<GoldClubCardStatus?>,
    modifier: Modifier = Modifier,
    visibilityState: StateFlow<Boolean>,
) {
    val status = goldClubInfoState.collectAsState().value
    val isHeaderVisible = visibilityState.collectAsState().value
    ToolbarScaffold(
        title = if (isHeaderVisible) stringResource(R.string.gold_club_information_title) else "",
        onNavigationClick = { viewModel.onBackPressed() },
        modifier = modifier,
    ) {
        if (status != null) {
            val statusState = rememberUpdatedState(status)
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                with(GoldClubScreenContent(statusState, viewModel)) { invoke() }
            }
        }
    }
}
