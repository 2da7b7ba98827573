/*
 * Provides a lazy-list item body that inserts only a fixed 60 dp vertical gap, with no content of
 * its own.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val LazyItemSpacer60: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}
