/*
 * Draws a padded card holding a read-only search field with a placeholder, a search icon and a
 * filter icon, and reports a tap on the field through listener.onSearchClicked. The field never
 * holds text: its value stays empty, and any edits go to NoOpStringHandler.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The listener is the only input, and only its search callback is used.
 */
internal class TransactionFilterContent(
    private val listener: TransactionListCallbacks
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The four padding values are start, top, end and bottom: 16dp on three sides and 8dp at
        // the bottom. Only the disabled colours are overridden because the field is always
        // disabled, and the transparent indicator hides the underline.
        Card(
            modifier = Modifier
                .padding(16.dp, 16.dp, 16.dp, 8.dp)
        ) {
            // Disabled field: it only forwards clicks to the search callback
            TextField(
                value = "",
                onValueChange = NoOpStringHandler,
                enabled = false,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clickable {
                        listener.onSearchClicked()
                    },
                placeholder = { SearchLabelContent() },
                leadingIcon = { SearchIconContent() },
                trailingIcon = { FilterIconContent() },
                colors = TextFieldDefaults.colors(
                    disabledContainerColor = AppTheme.colors.searchFieldBackground,
                    disabledIndicatorColor = Color.Transparent
                ),
                maxLines = 1
            )
        }
    }
}
