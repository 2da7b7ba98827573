/*
 * Draws a compact stage header: the step number in a circle on the secondary background colour,
 * followed by the stage title, with no description or image. The row uses the same padding and
 * title styling as the check tile, but shows the step number where that tile shows a check icon.
 * It extends ColumnScope, so callers must place it inside a Column.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.extensions.SquareMeasurePolicy
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage

@Composable
internal fun ColumnScope.ProgressTitleTileContent(item: AccountProgressStage) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
        ) {
            // Secondary colours set this circle apart from the primary-coloured one in
            // ProgressTileContent. The background is drawn before the padding, so the circle
            // covers the 8 dp inset around the number.
            Text(item.step.toString(),
                modifier = Modifier
                    .background(AppTheme.colors.secondaryBackground, CircleShape)
                    .layout(SquareMeasurePolicy)
                    .padding(8.dp),
                color = AppTheme.colors.secondaryText,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(item.titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                style = AppTheme.dimensions.title,
            )
        }
    }
}
