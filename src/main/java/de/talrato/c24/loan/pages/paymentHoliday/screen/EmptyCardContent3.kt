/*
 * Defines an empty composable block for a column receiver, drawing nothing.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val EmptyCardContent3: @Composable ColumnScope.() -> Unit = {
}
