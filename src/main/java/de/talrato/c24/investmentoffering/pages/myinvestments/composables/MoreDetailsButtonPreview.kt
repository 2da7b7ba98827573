/*
 * Renders the same more-details label as MoreDetailsButton, as plain Text with no modifiers or
 * click handling.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

@Composable
internal fun MoreDetailsButtonPreview() {
    Text(text = stringResource(id = R.string.investment_offering_my_investments_more_details_button))
}
