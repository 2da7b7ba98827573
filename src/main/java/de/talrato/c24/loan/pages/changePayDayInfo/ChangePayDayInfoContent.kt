package de.talrato.c24.loan.pages.changePayDayInfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.pages.changePayDayInfo.screen.PayDayInfoContent
import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.ChangePayDayInfoActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The pay-day info screen: the card for the current SddDateState with the OK button pinned to
 * the bottom. System back dismisses the screen like the OK button.
 */
@Composable
fun ChangePayDayInfoContent(
    viewModel: ChangePayDayInfoActions,
    state: StateFlow<SddDateState>,
    modifier: Modifier = Modifier,
) {
    val sddDateState = state.collectAsState()
    BackHandler { viewModel.onDismiss() }
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
        PayDayInfoContent(Modifier, sddDateState, viewModel).invoke(this)
    }
}
