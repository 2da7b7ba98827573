/*
 * Lays out the sheet body from top to bottom: the state's title, the state's icon, a fixed body
 * text and a full-width button whose click goes straight to onButtonClick. Only the title, the
 * icon and the button label change with the state. The function emits its children without a
 * container of its own, so the caller's layout arranges them.
 */
package de.talrato.c24.account.pages.goldClub.sheet.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.goldClub.sheet.viewmodel.GoldClubInformationSheetState
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun GoldClubInformationSheetContent(
    state: GoldClubInformationSheetState,
    onButtonClick: () -> Unit,
) {

    //Title
    Text(
        state.title,
        modifier = Modifier.padding(
            start = AppTheme.shapes.spacingLarge,
            end = AppTheme.shapes.spacingLarge,
            top = AppTheme.shapes.spacingMedium,
            bottom = AppTheme.shapes.spacingMedium
        ),
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.titleStyle
    )

    // The icon is drawn from the code of the state's icon at a fixed 40 dp in the theme's icon
    // colour.
    FontAwesomeIcon(
        iconCode = state.icon.code,
        modifier = Modifier.padding(
            horizontal = AppTheme.shapes.spacingLarge,
            vertical = AppTheme.shapes.spacingMedium
        ),
        color = AppTheme.colors.iconColor,
        size = 40.dp
    )

    // This is the only text that does not come from state, so it is the same for every type; it
    // has no bottom padding before the button.
    Text(
        text = stringResource(R.string.gold_club_sheet_content),
        modifier = Modifier.padding(
            start = AppTheme.shapes.spacingLarge,
            top = AppTheme.shapes.spacingLarge,
            end = AppTheme.shapes.spacingLarge
        ),
        textAlign = TextAlign.Center,
        style = AppTheme.dimensions.bodyStyle
    )

    ActionButton(
        text = state.buttonText,
        onClick = onButtonClick,
        modifier = Modifier.fillMaxWidth(1f),
    )
}
