/*
 * Renders a full-width, tappable banner row with a group icon, the caller's text and a trailing
 * question-circle icon, each centred vertically. Colours, minimum height, padding and text style
 * come from AppTheme. The minimum height is only a floor, so the row grows when the text wraps.
 */
package de.talrato.c24.commonUiCompose.generic.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * The caller's modifier is chained before the built-in ones, so any padding it adds sits outside
 * the banner background.
 */
@Composable
fun JointAccountBanner(
    text: String,
    onCLick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is set before padding, so it fills the whole row. Clickable comes after
    // padding, so only the area inside the start and vertical padding reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AppTheme.shapes.bannerMinHeight)
            .background(AppTheme.colors.bannerBackground, RectangleShape)
            .padding(
                start = AppTheme.shapes.contentPadding,
                top = 4.dp,
                bottom = 4.dp,
            )
            .clickable {
                // Runs on every tap with no debounce, so repeated taps call it repeatedly.
                onCLick()
            },
    ) {
        // ContentScale.None draws the drawable at its intrinsic size, centred in the 24dp box
        // rather than stretched to it.
        Image(
            painter = painterResource(R.drawable.fa_user_group_simple_duotone),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.None,
        )

        // A Row measures children in order, so this fraction applies to the width left after the
        // icon. For example, a 300dp inner width and a 16dp contentPadding give 276dp, minus 16 is
        // 260, times 0.9 is 234, plus 16 is 250dp, which leaves 26dp for the trailing icon.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = AppTheme.shapes.contentPadding)
                .align(Alignment.CenterVertically)
                .fillMaxWidth(0.9f),
            style = AppTheme.dimensions.bannerText.copy(
                color = AppTheme.colors.bannerContent,
            ),
        )

        // Measured last, this icon gets only the width the text left over.
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.QUESTION_CIRCLE.code,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppTheme.colors.bannerContent,
            fontSize = 20.sp,
            style = FontAwesomeStyle.LIGHT,
        )
    }
}
