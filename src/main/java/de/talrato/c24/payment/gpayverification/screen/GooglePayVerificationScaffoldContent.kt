/*
 * Draws the explanatory text and a card preview for the verification screen, reading every value
 * from the given state. It is a ColumnScope extension, so it must be called inside a Column, where
 * its two children stack vertically.
 */
package de.talrato.c24.payment.gpayverification.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ColoredCard
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.gpayverification.viewmodel.GooglePayAppVerificationState

@Composable
fun ColumnScope.GooglePayVerificationScaffoldContent(viewModel: GooglePayAppVerificationState) {
    Text(
        text = stringResource(id = R.string.google_pay_verification_text),
        modifier = Modifier.padding(AppTheme.shapes.contentPadding),
        style = AppTheme.dimensions.body,
    )
    // The card shows its back side only once cardValidUntil is non-empty. With the default state,
    // where it is "", the front side is shown with the Blue design and an empty owner name.
    ColoredCard(
        cardColorEnum = viewModel.cardDesign,
        cardOwnerName = viewModel.cardOwnerName,
        validUntil = viewModel.cardValidUntil,
        backSide = viewModel.cardValidUntil.isNotEmpty(),
        modifier =
            Modifier
                .padding(AppTheme.shapes.contentPadding)
                .fillMaxWidth(1f),
    )
}
