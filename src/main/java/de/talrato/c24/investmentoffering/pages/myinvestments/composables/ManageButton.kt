/*
 * Shows the manage-button label as plain Text from string resources; it has no click handling or
 * styling of its own.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

@Composable
internal fun ManageButton() {
    Text(text = stringResource(id = R.string.investment_offering_my_investments_manage_button))
}
