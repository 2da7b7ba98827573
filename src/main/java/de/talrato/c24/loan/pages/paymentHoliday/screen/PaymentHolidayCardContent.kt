/*
 * Draws a card header row: the title in the theme's card-title style, vertically centred, followed
 * by a 24dp info icon. The whole row is padded by 8dp, and the ColumnScope receiver restricts
 * calls to column content.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ColumnScope.PaymentHolidayCardContent(
    title: String
) {
    val fontSizeL = AppTheme.typography.cardTitle

    Row(modifier = Modifier.padding(8.dp)) {
        // The end padding keeps 8dp between the title and the icon.
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.CenterVertically),
            text = title,
            style = fontSizeL
        )
        // The icon's content description is a fixed string that does not depend on the title.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Filled.Info,
            contentDescription = "Localized description"
        )
    }
}
