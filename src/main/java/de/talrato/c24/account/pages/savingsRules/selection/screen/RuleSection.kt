/*
 * Stateless card for one savings rule. All content and both callbacks come from the caller, so the
 * same composable can be repeated for each rule in a list.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One savings rule of the selection: its picture, headline and description in a card. A tap on
 * the card runs [onSelectAllAction] (choose this rule); the "more information" link runs
 * [onReadMoreAction].
 */
@Composable
fun RuleSection(
    @DrawableRes iconResourceId: Int,
    headline: String,
    contentDescription: String,
    onReadMoreAction: () -> Unit,
    onSelectAllAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width, the screen padding and finally
    // clickable. Because the padding comes before clickable, the margin around the card does not
    // respond to taps; only the card area does.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.screenPadding)
            .clickable(onClick = onSelectAllAction),
        shape = RoundedCornerShape(AppTheme.shapes.standard),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        // One theme value is used for the corner radius, the inner padding and the gap between the
        // rows.
        Column(
            modifier = Modifier.padding(AppTheme.shapes.standard),
            verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.standard),
        ) {
            // The picture is decorative, so accessibility services read the headline and body text
            // instead.
            Image(
                painter = painterResource(iconResourceId),
                contentDescription = null,
                modifier = Modifier.height(80.dp),
            )
            Text(text = headline, style = AppTheme.typo.title)
            // The contentDescription parameter is shown as visible body text; it is not an
            // accessibility label.
            Text(text = contentDescription, style = AppTheme.typo.body)
            // The button handles its own tap, so tapping the link runs onReadMoreAction and not
            // the card's onSelectAllAction.
            TextButton(onClick = onReadMoreAction) {
                Text(text = stringResource(R.string.more_information))
            }
        }
    }
}
