/*
 * Renders only the localized add-draft label as text and carries no click handling itself.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

@Composable
fun AddDraftButton() {
  Text(text = stringResource(R.string.contract_add_draft_button_text))
}
