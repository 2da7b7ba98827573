/*
 * Draws a stage tile for the progress screen: the stage's step number in a primary-coloured
 * circle, beside its title and description, with an illustration below. The selected flag only
 * decides which of the stage's two image resources is shown; the text and colours stay the same.
 * As a ColumnScope extension, it must be called from inside a Column.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.extensions.SquareMeasurePolicy
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage

@Composable
internal fun ColumnScope.ProgressTileContent(
    selected: Boolean,
    item: AccountProgressStage
) {
    // Padding is applied before fillMaxWidth, so the tile is inset 12 dp at the start and top
    // only; the end and bottom edges stay flush with the parent.
    Column(modifier = Modifier
        .padding(start = 12.dp, top = 12.dp)
        .fillMaxWidth(),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The step is shown through toString, so step 2 shows as "2". The circle's background
            // is drawn before the padding, so the circle encloses the 8 dp padding around the
            // digit.
            Text(item.step.toString(),
                modifier = Modifier
                    .background(AppTheme.colors.primary, CircleShape)
                    .layout(SquareMeasurePolicy)
                    .padding(8.dp),
                color = AppTheme.colors.onPrimary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                )
            Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)) {
                Text(
                    text = stringResource(item.titleRes),
                    style = AppTheme.dimensions.headline
                )
                Text(
                    text = stringResource(item.descriptionRes),
                    style = AppTheme.dimensions.body,
                )
            }
        }
        // When selected is true, selectedImageRes is shown; otherwise unselectedImageRes is shown.
        // BottomEnd alignment keeps the image at the bottom-right of the full-width area.
        Image(
            painter = painterResource(if (selected) item.selectedImageRes else item.unselectedImageRes),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.BottomEnd,
        )
    }
}
