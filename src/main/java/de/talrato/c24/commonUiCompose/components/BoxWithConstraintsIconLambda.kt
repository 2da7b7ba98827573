/*
 * Draws an action icon inside a BoxWithConstraints, optionally over a full-size background
 * drawable, as an image resource, a Font Awesome glyph, plain text or a remote image depending on
 * the icon's set type. All display settings are fixed at construction. invoke must be called from
 * BoxWithConstraints content so that maxWidth and align are available. The resource, glyph and
 * text branches size the icon as maxWidth times sizeFraction.
 */
package de.talrato.c24.commonUiCompose.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class BoxWithConstraintsIconLambda(
    private val showDrawable: Boolean,
    private val drawable: Drawable?,
    private val content: ActionIcon,
    private val tint: Color,
    private val padding: Dp,
    private val sizeFraction: Float,
    private val alignment: Alignment,
    private val background: Color,
    private val textSize: TextUnit?
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            // The drawable is drawn first, so the chosen icon below is layered on top of it.
            if (showDrawable) {
                Image(
                    painter = rememberDrawablePainter(drawable = drawable),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(1f)
                )
            }
            // Every branch takes the first non-null of value, alternativeValue and fallbackValue.
            // Any other IconSet draws nothing.
            when (content.type) {
                IconSet.DRAWABLE -> {
                    // The first non-null field must be an Int resource id here. With maxWidth
                    // 48.dp and sizeFraction 0.5 the image is 24.dp square, and the colour filter
                    // tints all of it.
                    Image(
                        painter = painterResource(
                            id = (content.drawable ?: content.fa ?: content.text) as Int
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = padding, bottom = padding)
                            .size(maxWidth * sizeFraction)
                            .align(alignment)
                            .background(background, shape = CircleShape),
                        colorFilter = ColorFilter.tint(tint)
                    )
                }

                IconSet.FA -> {
                    val modifier = Modifier
                        .padding(start = padding, bottom = padding)
                        .then(
                            if (textSize != null) {
                                // A text size adds an inner theme padding between the circular
                                // background and the glyph.
                                Modifier.padding(AppTheme.dimens.paddingXSmall)
                            } else {
                                Modifier
                            }
                        )
                        .align(alignment)
                        .background(background, shape = CircleShape)
                    // The box is aligned in the outer scope and aligns its glyph the same way
                    // inside.
                    Box(modifier = modifier, contentAlignment = alignment) {
                        // The first non-null field must be a String glyph code or null here.
                        val character = (content.drawable ?: content.fa ?: content.text) as String?
                        de.talrato.c24.base.navigation.FontAwesomeIcon(
                            // Without a glyph the question-mark icon is shown.
                            iconCode = character ?: FontAwesomeIcon.QUESTION_CIRCLE.code,
                            color = tint,
                            size = scope.maxWidth * sizeFraction,
                            fontSize = textSize
                        )
                    }
                }

                IconSet.STRING -> {
                    // A missing or non-String value renders empty text.
                    Text(
                        text = (content.drawable ?: content.fa ?: content.text) as? String ?: "",
                        modifier = Modifier
                            .padding(start = padding, bottom = padding)
                            .align(alignment)
                            .background(background, shape = CircleShape),
                        color = tint,
                        fontSize = with(LocalDensity.current) { (maxWidth * sizeFraction).toSp() },
                        textAlign = TextAlign.Center
                    )
                }

                // Remote images ignore tint, background colour and sizeFraction. They get a white
                // rectangle behind them and only the start and bottom padding.
                IconSet.URL -> {
                    // The string is passed as the image model and loaded asynchronously, with an
                    // empty content description.
                    coil.compose.AsyncImage(
                        (content.drawable ?: content.fa ?: content.text) as String?,
                        "",
                        Modifier
                            .padding(start = padding, bottom = padding)
                            .align(alignment)
                            .background(color = Color.White, shape = RectangleShape)
                    )
                }

                else -> {
                }
            }
        }
    }
}
