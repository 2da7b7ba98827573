/*
 * Renders the chosen debit accounts as a padded column with one summary row per account name. It
 * is shaped as a card content lambda, so it receives the caller's ColumnScope but does not use it.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRow
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding

// Tile content listing every chosen debit account in a column
class DebitAccountListContent(
  val summary: ChosenDebitAccountsCardData,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(tileScope: ColumnScope) {
    val modifierCompanion = androidx.compose.ui.Modifier
    val paddedModifier = modifierCompanion.padding(
      AppTheme.dimensions.contentPadding
    )
    val spacing = AppTheme.dimensions.contentPadding
    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing)
    Column(paddedModifier, verticalArrangement = verticalArrangement) {
      // Every row repeats the same label resource, and only the value changes. An empty
      // accountNames list leaves just the padded, empty column, and duplicate names give duplicate
      // rows.
      for (accountName in summary.accountNames) {
        SummaryRow(
          label = stringResource(
            R.string.investment_offering_creation_summary_chosen_debit_account_label,
          ),
          value = accountName,
        )
      }
    }
  }
}
