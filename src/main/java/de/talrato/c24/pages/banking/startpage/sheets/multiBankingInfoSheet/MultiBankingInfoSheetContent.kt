/*
 * Draws an information sheet with a title, a description passed through htmlText with a body text
 * style, and a sticky button under them that calls onDismiss. All text comes from the caller, so
 * the composable keeps no state and shows whatever strings it receives.
 */
package de.talrato.c24.pages.banking.startpage.sheets.multiBankingInfoSheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.htmlText
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun InfoSheet(
    title: String,
    description: String,
    buttonTitle: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.medium),
    ) {
        Text(
            text = title,
            style = AppTheme.typography.title
        )
        htmlText(
            text = description,
            textStyle = R.style.Text_Body_M_Regular_Secondary
        )
        // The button is always enabled and always shows its primary button, so tapping it always
        // calls onDismiss; the extra top padding separates it from the description.
        StickyButton(
            text = buttonTitle,
            modifier = Modifier.padding(top = AppTheme.dimensions.large),
            isEnabled = true,
            showPrimaryButton = true,
            onClick = onDismiss
        )
    }
}
