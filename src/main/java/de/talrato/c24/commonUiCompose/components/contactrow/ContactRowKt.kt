/*
 * Lays out a full-width contact entry: a 44 dp user image, a text column that takes all remaining
 * width, and a fixed 24 dp arrow box, all centred vertically. The caller's modifier applies only
 * to the outer row, and each child starts from a plain Modifier. Title and subtitle are each cut
 * to one line with an ellipsis. A null subtitle leaves only the title.
 */
package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.UserImage
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background

// Row with the user image, a title/subtitle column and a trailing arrow icon
@Composable
fun ContactRow(
    title: String,
    subtitle: String?,
    userImageData: UserImageData,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its own padding or size is applied before the full
    // width and background.
    val rowModifier = modifier.fillMaxWidth().background(AppTheme.colors.contactRowBackground)
    Row(rowModifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        UserImage(
            userImageData,
            imageLoader,
            size = 44.dp,
            backgroundColor = AppTheme.colors.quaternaryHover,
            borderColor = AppTheme.colors.border,
            showBorder = false,
        )
        val companionModifier = Modifier
        // Padding comes before weight, so the gaps sit inside the weighted slot. Weight 1 with
        // fill true gives the column whatever width the image and the 24 dp box leave, which lets
        // long text ellipsize instead of pushing the arrow out of the row.
        val columnModifier = companionModifier.padding(
            start = AppTheme.shapes.textFirstBaseline,
            end = AppTheme.shapes.textLastBaseline
        ).weight(1.0f, true)
        Column(columnModifier) {
            val overflow = TextOverflow.Ellipsis
            Text(
                title, companionModifier.fillMaxWidth(), overflow = overflow, maxLines = 1,
                style = AppTheme.dimensions.rowTitle
            )
            if (subtitle != null) {
                Text(
                    subtitle, companionModifier.fillMaxWidth(), overflow = overflow, maxLines = 1,
                    style = AppTheme.dimensions.rowSubtitle
                )
            }
        }
        val iconSize = 24.dp
        Box(companionModifier.width(iconSize)) {
            // A null content description leaves the arrow undescribed for accessibility services,
            // and its height is capped at the box width.
            Image(
                painterResource(R.drawable.ic_arrow_forward),
                null,
                companionModifier.heightIn(max = iconSize),
                colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
            )
        }
    }
}
