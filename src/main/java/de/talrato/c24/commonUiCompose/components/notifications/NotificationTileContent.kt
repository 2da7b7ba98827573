/*
 * Renders the body of one notification tile as column content. A row holds an image that Coil
 * loads, then a column with the title and description. The light or dark image URL is picked from
 * the data on each composition according to the system theme. The color filter and both text
 * styles come from the constructor.
 */
package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import coil.request.ImageRequest

internal class NotificationTileContent(
    private val data: NotificationTileData,
    private val background: ColorFilter,
    private val titleStyle: TextStyle,
    private val descriptionStyle: TextStyle,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // A plain Modifier is the starting point. Each child chains its own padding, size or width
        // onto it, so the children share no settings.
        val modifier = Modifier
        // Row: tile image followed by a column with title and description
        Row(modifier) {
            // Coil's ImageRequest.Builder needs an Android Context, taken here from the
            // composition.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            // Dark system theme shows the dark image variant
            val darkTheme = isSystemInDarkTheme()
            // The URL is chosen during composition, so a new theme changes the request only when
            // this content recomposes.
            requestBuilder.data(if (darkTheme) this@NotificationTileContent.data.imageUrlDark else this@NotificationTileContent.data.imageUrlLight)
            val imageRequest = requestBuilder.build()
            val imageModifier = modifier.padding(AppTheme.shapes.spacing)
            // Padding comes before size, so the image is 46 dp and the spacing lies outside it. A
            // spacing of 8 dp makes the slot 62 dp on each side. The ColorFilter tints the loaded
            // image. A null contentDescription marks it as decorative.
            AsyncImage(model = imageRequest, contentDescription = null, modifier = imageModifier.size(46.dp), colorFilter = background)
            // fillMaxWidth is applied before padding, so the column takes the width left in the
            // row and the padding falls inside that width.
            val textModifier = modifier.fillMaxWidth()
            // The start padding is zero. The other three use the theme spacing.
            val columnModifier =
                textModifier.padding(
                    top = AppTheme.shapes.spacing,
                    end = AppTheme.shapes.spacing,
                    bottom = AppTheme.shapes.spacing
                )
            Column(columnModifier) {
                // Title and description differ only in text and style.
                Text(this@NotificationTileContent.data.title, style = titleStyle)
                // A Spacer with 2 dp padding on every side is 4 dp by 4 dp, which gives a 4 dp gap
                // between the two texts.
                Spacer(modifier.padding(2.dp))
                Text(this@NotificationTileContent.data.description, style = descriptionStyle)
            }
        }
    }
}
