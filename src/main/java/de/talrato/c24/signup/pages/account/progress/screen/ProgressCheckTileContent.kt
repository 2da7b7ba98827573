/*
 * Draws a completed-stage tile for an AccountProgressStage: a success-coloured circle holding a
 * white check icon, followed by the stage's title, all on the secondary background colour. It
 * extends ColumnScope, so it can only be called from inside a Column. Unlike the other tiles in
 * this package, it never shows the stage's step number.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage

@Composable
internal fun ColumnScope.ProgressCheckTileContent(
    item: AccountProgressStage
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Background comes before padding, so the secondary colour also fills the padded margin,
        // which is 12 dp on three sides and 16 dp at the bottom.
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.secondaryBackground)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
        ) {
            // The circle's background and its fixed 40 by 40 dp size sit on the same box, so the
            // circle is exactly 40 dp across, with the 18 dp icon centred in it.
            Box(
                Modifier
                    .background(AppTheme.colors.success, CircleShape)
                    .height(40.dp)
                    .width(40.dp),
                contentAlignment = Alignment.Center) {
                FontAwesomeIcon(
                    iconCode = FontAwesomeIcon.CHECK.code,
                    color = Color.White,
                    size = 18.dp,
                    fontSize = 18.sp
                )
            }
            // The title fills the rest of the row, sits 12 dp from the circle, and is centred
            // vertically against the circle's 40 dp height.
            Text(
                text = stringResource(item.titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                style = AppTheme.dimensions.title
            )
        }
    }
}
