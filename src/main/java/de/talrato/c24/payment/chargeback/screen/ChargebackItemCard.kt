/*
 * Draws one attached file as a row inside a Column: the file name on the left and a tinted trash
 * icon on the right. Clicking the icon passes this card's index to onDelete. The card is a
 * composable function object called with a ColumnScope, and AppTheme supplies its colours and text
 * style.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.chargeback.data.ChargebackAttachedFileData
import androidx.compose.foundation.layout.padding

/**
 * index is read only to build the delete callback, so it must match the item's position in
 * whatever list onDelete changes.
 */
class ChargebackItemCard(
    private val item: ChargebackAttachedFileData,
    private val onDelete: (index: Int) -> Unit,
    private val index: Int
) : @Composable (ColumnScope) -> Unit {
    /**
     * Colours and typography come from AppTheme.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // Row's content runs in a RowScope, so the weight modifiers below split the row
            // horizontally.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = item.fileName,
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(1f),
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.body
                )

                // Trash icon that removes the entry at this index.
                Image(
                    painter = painterResource(R.drawable.ic_trash_can),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(0.2f)
                        .clickable(onClick = IndexSelectCallback(onDelete, index)),
                    colorFilter = ColorFilter.tint(
                        AppTheme.colors.iconColor
                    )
                )
            }
        }
    }
}
