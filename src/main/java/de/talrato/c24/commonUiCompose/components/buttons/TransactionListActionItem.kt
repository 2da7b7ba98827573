package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The action row that closes a transaction list ([label], e.g. to show more): a centred text
 * button on the list's surface, with the rounded bottom corners of the list's last item.
 */
@Composable
fun transactionListItem(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    Box(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(
                    bottomStart = AppTheme.dimens.spacingLarge,
                    bottomEnd = AppTheme.dimens.spacingLarge,
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        TextButton(onClick = onClick, enabled = enabled) {
            Text(text = label, color = AppTheme.colors.primary)
        }
    }
}
