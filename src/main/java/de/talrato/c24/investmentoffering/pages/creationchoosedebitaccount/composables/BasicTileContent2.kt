/*
 * Lays out a two-row amount header inside a column. The first row shows the chosen amount, and the
 * second row shows the open amount. Each row puts a label from string resources at the start and
 * the matching value from AmountHeaderData at the end. ConstraintLayout places the four texts: a
 * horizontal chain joins label and value in each row. A bottom barrier under the first row sets
 * where the second row starts. The ColumnScope receiver means it must be called from inside a
 * Column.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ColumnScope.BasicTileContent2(uiState: AmountHeaderData) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Create references for the composables to constrain
        val (chosenAmountLabel, chosenAmountValue, openAmountLabel, openAmountValue) = createRefs()

        // Each chain spreads its label and value across the width, because the label's end links
        // to the value's start and the value's start links back to the label's end.
        createHorizontalChain(chosenAmountLabel, chosenAmountValue)
        createHorizontalChain(openAmountLabel, openAmountValue)

        // The barrier follows whichever first-row text reaches lower, so a label that wraps onto
        // two lines still pushes the second row down instead of overlapping it.
        val chosenAmountBarrier = createBottomBarrier(chosenAmountLabel, chosenAmountValue)

        val chosenAmountLabelText =
            stringResource(R.string.investment_offering_creation_choose_debit_account_chosen_amount_label)
        val chosenAmountLabelTextStyle = AppTheme.typography.label

        Text(
            text = chosenAmountLabelText,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingMedium,
                    top = AppTheme.dimensions.spacingMedium,
                    end = AppTheme.dimensions.spacingSmall,
                )
                .constrainAs(chosenAmountLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(chosenAmountValue.start)
                },
            style = chosenAmountLabelTextStyle,
        )

        val chosenAmountValueTextCompare = AppTheme.typography.value

        Text(
            text = uiState.chosenAmount,
            modifier = Modifier
                .padding(
                    top = AppTheme.dimensions.spacingMedium,
                    end = AppTheme.dimensions.spacingMedium,
                )
                .constrainAs(chosenAmountValue) {
                    // Sharing the label's top keeps both texts of the row starting on the same
                    // line, since both also use the same top padding.
                    top.linkTo(chosenAmountLabel.top)
                    start.linkTo(chosenAmountLabel.end)
                    end.linkTo(parent.end)
                },
            textAlign = TextAlign.End,
            style = chosenAmountValueTextCompare,
        )

        val openAmountLabelText =
            stringResource(R.string.investment_offering_creation_choose_debit_account_open_amount_label)
        val openAmountValueStyle = AppTheme.typography.label

        Text(
            text = openAmountLabelText,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingMedium,
                    top = AppTheme.dimensions.spacingMedium,
                    end = AppTheme.dimensions.spacingSmall,
                    bottom = AppTheme.dimensions.spacingMedium,
                )
                .constrainAs(openAmountLabel) {
                    // This label takes its vertical position from its value, and only the value is
                    // tied to the barrier, so the whole second row moves with the barrier.
                    top.linkTo(openAmountValue.top)
                    start.linkTo(parent.start)
                    end.linkTo(openAmountValue.start)
                },
            style = openAmountValueStyle,
        )

        val openAmountValueTextCompare = AppTheme.typography.value

        // Only the second row has bottom padding, which gives the space between the last row and
        // the tile's bottom edge.
        Text(
            text = uiState.openAmount,
            modifier = Modifier
                .padding(
                    top = AppTheme.dimensions.spacingMedium,
                    end = AppTheme.dimensions.spacingMedium,
                    bottom = AppTheme.dimensions.spacingMedium,
                )
                .constrainAs(openAmountValue) {
                    top.linkTo(chosenAmountBarrier)
                    start.linkTo(openAmountLabel.end)
                    end.linkTo(parent.end)
                },
            textAlign = TextAlign.End,
            style = openAmountValueTextCompare,
        )
    }
}
