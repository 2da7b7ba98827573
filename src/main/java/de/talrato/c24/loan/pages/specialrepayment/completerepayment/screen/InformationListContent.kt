/*
 * Lists the success state's additionalInformation entries as AmountItem rows between two
 * theme-height spacers, in a column supplied by the caller whose scope goes unused. Each entry's
 * label, amount and highlight flag pass straight through, and the amount is shown as the
 * preformatted string it already holds.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen.AmountItem

internal class InformationListContent(
    private val state: CompleteRepaymentSuccess
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(tileScope: ColumnScope) {
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
        // Every row gets both horizontal and vertical theme padding, so two adjacent rows sit
        // twice the vertical spacing apart; an empty list renders only the spacers.
        state.completeRepaymentDto.additionalInformation.forEach { information ->
            AmountItem(
                modifier = Modifier.padding(
                    horizontal = AppTheme.shapes.horizontalSpacing,
                    vertical = AppTheme.shapes.verticalSpacing
                ),
                title = information.label,
                amount = information.amount,
                highlighted = information.isHighlighted
            )
        }
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
    }
}
