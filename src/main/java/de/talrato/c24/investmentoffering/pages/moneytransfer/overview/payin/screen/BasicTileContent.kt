/*
 * Renders the pay-in overview body: sender, receiver and amount sections, then an optional
 * daily-limit hint tile, all built from one snapshot of the UI state. Taps are wrapped in handler
 * objects that forward to PayInOverviewScreenActions, so the screen's behaviour lives in the
 * actions, not here. Because invoke is an operator extension on ColumnScope, an instance is called
 * like a function from inside a Column scope. Reading uiState.value inside the composable
 * subscribes it, so the sections recompose whenever a new state object is published.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.moneytransfer.overview.composables.renderSection

class BasicTileContent(
    private val uiState: State<PayInOverviewUiState>,
    private val actions: PayInOverviewScreenActions,
) {
    @Composable
    @Suppress("kotlin:S138")
    operator fun ColumnScope.invoke() {
        // Read once, so every section in this pass shows the same snapshot; this read is also what
        // makes the block recompose on state changes.
        val state = uiState.value

        Column {
            // The sender section takes a click only when isSenderAccountSelectable is true, and a
            // null sender account shows as empty text. Outer spacing is applied above this first
            // section and below the last one, with inner spacing between sections.
            renderSection(
                header = stringResource(R.string.money_transfer_overview_name),
                content = state.senderAccount?.accountName.orEmpty(),
                subtitle = null,
                editable = state.isSenderAccountSelectable,
                onClick = if (state.isSenderAccountSelectable) ShowDetailsHandler(actions) else null,
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.shapes.outerSpacing,
                            top = AppTheme.shapes.outerSpacing,
                            end = AppTheme.shapes.outerSpacing,
                            bottom = AppTheme.shapes.innerSpacing,
                        ),
            )

            // The receiver section is never editable or clickable, whatever the state holds.
            renderSection(
                header = stringResource(R.string.money_transfer_overview_receiver),
                content = state.receiverAccount?.accountName.orEmpty(),
                subtitle = null,
                editable = false,
                onClick = null,
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.shapes.outerSpacing,
                            top = AppTheme.shapes.innerSpacing,
                            end = AppTheme.shapes.outerSpacing,
                            bottom = AppTheme.shapes.innerSpacing,
                        ),
            )

            // editable is fixed to true, and isAmountLocked only removes the click handler, so a
            // locked amount still shows as editable but ignores taps.
            renderSection(
                header = stringResource(R.string.money_transfer_overview_amount),
                content = formatAmountOrFallback(LocalContext.current, state.amount, false),
                subtitle = state.amountSubtitle,
                editable = true,
                onClick = if (state.isAmountLocked) null else EditAmountHandler(actions),
                modifier =
                    Modifier
                        .padding(
                            start = AppTheme.shapes.outerSpacing,
                            top = AppTheme.shapes.innerSpacing,
                            end = AppTheme.shapes.outerSpacing,
                            bottom = AppTheme.shapes.outerSpacing,
                        ),
            )

            // The tile appears only when dailyLimitHint is non-null. Tapping anywhere on it calls
            // onNextStep, unless the amount is locked, in which case the click is disabled.
            state.dailyLimitHint?.let {
                InfoTile(
                    modifier =
                        Modifier
                            .padding(
                                start = AppTheme.shapes.outerSpacing,
                                end = AppTheme.shapes.outerSpacing,
                                bottom = AppTheme.shapes.outerSpacing,
                            )
                            .clickable(
                                enabled = !state.isAmountLocked,
                                onClick = NextStepHandler(actions),
                            ),
                ) {
                    Text(
                        text = it,
                        style = AppTheme.dimensions.bodyStyle,
                    )

                    // This second line is drawn in the highlight colour, but it has no click
                    // handler of its own; the surrounding tile receives the tap.
                    Text(
                        text = stringResource(R.string.money_transfer_daily_limit_exceeded_hint_link),
                        style = AppTheme.dimensions.bodyStyle,
                        color = AppTheme.colors.highlight,
                    )
                }
            }
        }
    }
}
