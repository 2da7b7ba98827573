/*
 * Lays out the cancellation confirmation screen inside a column. An elevated card holds an info
 * icon, a title, one section per info row from the UI state and a fixed fifth hint with a link.
 * Below it, the confirm button and a centered cancel text sit at the bottom. All user input goes
 * through CancellationViewModelActions: the link calls onDismiss, the button calls
 * onConfirmCancellation and the cancel text calls onBackPressed.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.AccountCancellationUiState
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.CancellationViewModelActions

/**
 * Being a ColumnScope extension gives access to weight and align, so it can only be called from
 * within a column scope.
 */
@Composable
fun ColumnScope.PayOutCancellationScreenContent(
    viewModelState: State<AccountCancellationUiState>,
    viewModel: CancellationViewModelActions
) {
    elevatedSurface(
        modifier = Modifier.padding(AppTheme.shapes.defaultPadding)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info_circle),
            contentDescription = "",
            modifier = Modifier
                .padding(top = AppTheme.shapes.iconTopPadding, bottom = AppTheme.shapes.defaultPadding)
                .size(76.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.terminate_account_selection_following_information_title),
            modifier = Modifier.padding(AppTheme.shapes.defaultPadding),
            style = AppTheme.dimensions.title
        )
        Column(
            modifier = Modifier.padding(
                start = AppTheme.shapes.contentPadding,
                top = AppTheme.shapes.contentTopPadding,
                end = AppTheme.shapes.contentPadding,
                bottom = AppTheme.shapes.contentPadding
            )
        ) {
            // Reading value here subscribes this composable to state changes, so a new infoRowData
            // list recomposes the sections. Each entry becomes one ContentSection in list order.
            // An empty list renders no sections, leaving only the fixed fifth hint.
            viewModelState.value.infoRowData.forEach {
                ContentSection(
                    subTitle = it.text,
                    modifier = Modifier.padding(bottom = AppTheme.shapes.itemSpacing),
                    iconLabel = it.iconCode
                )
            }

            // The fifth hint is hard-coded with the CIRCLE_FIVE icon and always comes after the
            // state-driven rows, however many rows there are.
            Row {
                FontAwesomeIcon(
                    iconCode = FontAwesomeIcon.CIRCLE_FIVE.code,
                    modifier = Modifier.padding(end = AppTheme.shapes.iconEndPadding),
                    color = AppTheme.colors.iconColor,
                    size = AppTheme.shapes.iconSize
                )
                // The link value comes from a separate string resource. Its click runs onDismiss,
                // which differs from the back handler used by the cancel text below.
                ClickableLinkText(
                    text = stringResource(R.string.pay_out_cancellation_confirm_hints_fifth),
                    links = listOf(
                        LinkInfo(
                            value = stringResource(R.string.pay_out_cancellation_confirm_hints_fifth_link_text),
                            onClick = {
                                viewModel.onDismiss()
                            }
                        )
                    ),
                    style = AppTheme.dimensions.body
                )
            }
        }
    }
    // Weight 1f takes up the leftover vertical space of the column. This pushes the button and the
    // cancel text to the bottom instead of leaving them right under the card.
    Spacer(modifier = Modifier.weight(1f))
    ActionButton(
        text = stringResource(R.string.submit_cancellattion_button_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.shapes.defaultPadding),
        onClick = { viewModel.onConfirmCancellation() }
    )
    // This link-colored text acts as a button. It calls the same onBackPressed that BaseScreen
    // receives as its back handler, so cancelling behaves like pressing back.
    Text(
        text = stringResource(R.string.pay_out_cancellation_confirm_cancel_text),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth()
            .clickable {
                viewModel.onBackPressed()
            },
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.title.copy(color = AppTheme.colors.linkColor)
    )
    // A Spacer with only bottom padding leaves defaultPadding of empty space below the cancel
    // text.
    Spacer(modifier = Modifier.padding(bottom = AppTheme.shapes.defaultPadding))
}
