package de.talrato.c24.account.pages.balanceAlarm.info.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.balanceAlarm.info.composables.BalanceAlarmInfoContent
import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoActions
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

// Content of the info BaseScreen: info text, flexible spacer and the "next" button at the bottom.
fun baseScreenContent(scope: CoroutineScope, viewModel: BalanceAlarmInfoActions): @Composable ColumnScope.() -> Unit = {
    BalanceAlarmInfoContent()
    Spacer(modifier = Modifier.weight(1f, true))
    ActionButton(
        text = stringResource(R.string.next),
        modifier = Modifier
            .padding(top = AppTheme.shapes.buttonPadding, bottom = AppTheme.shapes.buttonPadding)
            .fillMaxWidth(),
        onClick = { scope.launch { awaitFrame(); viewModel.onNextButtonClicked() } },
    )
}
