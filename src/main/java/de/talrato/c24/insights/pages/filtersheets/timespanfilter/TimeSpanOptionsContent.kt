/*
 * Lays out one expandable row for each salary time span in the state, in the list's order, and
 * marks the row whose type matches the selected option. Each of the three salary types gets its
 * own title, a subtitle built from its dates and its own click wrapper, and each wrapper forwards
 * to the same listener. Entries of any other type in the list produce no row.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterListener
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterSheetSalaryUiState

@Composable
fun TimeSpanOptionsContent(
    modifier: Modifier,
    state: TimeSpanFilterSheetSalaryUiState,
    optionHandler: TimeSpanFilterListener
) {
    Column(
        modifier = modifier
    ) {
        // When selectedOption is null, no row is marked; when two entries share a type, both are
        // marked.
        state.salaryFilters.forEach { currentOption: TimeSpan ->
            val isSelected = state.selectedOption?.type == currentOption.type
            // Any type other than these three falls into an empty branch and is skipped, without
            // leaving a gap.
            when (currentOption.type) {
                TimeSpanType.CURRENT_SALARY_MONTH -> {
                    // The text style is read from the theme dimensions in each branch, and it is
                    // the same for all three rows.
                    val amountFormatter = AppTheme.getDimensions().itemTextStyle
                    // index is the enum ordinal, not the position in the list, and the subtitle
                    // shows the start date as dd.MM.yyyy followed by a fixed heute suffix instead
                    // of an end date; the selection flag is passed as enabled.
                    ExpandableItem(
                        title = stringResource(id = R.string.current_salary_month),
                        index = TimeSpanType.CURRENT_SALARY_MONTH.ordinal,
                        subtitle = "${formatGermanDate("dd.MM.yyyy", currentOption.startDate)} - heute",
                        style = amountFormatter,
                        onClick = OptionClickAdapter(
                            optionHandler
                        ),
                        enabled = isSelected,
                        visible = true
                    )
                }

                // This span is closed, so both its start and end dates are formatted as dd.MM.yyyy
                // and joined by a dash.
                TimeSpanType.LAST_SALARY_MONTH -> {
                    val amountFormatter = AppTheme.getDimensions().itemTextStyle
                    ExpandableItem(
                        title = stringResource(id = R.string.last_salary_month),
                        index = TimeSpanType.LAST_SALARY_MONTH.ordinal,
                        subtitle = "${formatGermanDate("dd.MM.yyyy", currentOption.startDate)} - " +
                            formatGermanDate("dd.MM.yyyy", currentOption.endDate),
                        style = amountFormatter,
                        onClick = OptionClickForwarder(
                            optionHandler
                        ),
                        enabled = isSelected,
                        visible = true
                    )
                }

                // Like the current month, this span ends at the present, so only its start date is
                // formatted and the heute suffix follows.
                TimeSpanType.LAST_THREE_SALARY_MONTHS -> {
                    val amountFormatter = AppTheme.getDimensions().itemTextStyle
                    ExpandableItem(
                        title = stringResource(id = R.string.last_3_salary_month),
                        index = TimeSpanType.LAST_THREE_SALARY_MONTHS.ordinal,
                        subtitle = "${formatGermanDate("dd.MM.yyyy", currentOption.startDate)} - heute",
                        style = amountFormatter,
                        onClick = OptionClickRelay(
                            optionHandler
                        ),
                        enabled = isSelected,
                        visible = true
                    )
                }

                else -> {}
            }
        }
    }
}
