package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The description line above the account cards. A tap opens the same information as the toolbar's
 * info icon (onContinue); in discreet mode the text is blurred, as amounts are.
 */
@Composable
fun FontAwesomeText(
    text: String,
    itemClickListener: AccountSelectionListener,
    discreetModeEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val textModifier = modifier
        .padding(horizontal = 16.dp)
        .clickable { itemClickListener.onContinue() }
    Text(
        text = text,
        modifier = if (discreetModeEnabled) textModifier.blur(8.dp) else textModifier,
        style = AppTheme.dimensions.body,
    )
}
