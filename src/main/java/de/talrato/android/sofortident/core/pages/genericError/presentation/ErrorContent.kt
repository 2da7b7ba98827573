/*
 * Renders an error screen: a round icon badge that slides in from the right, a short grey divider
 * bar, a bold centered title and a scrollable centered description. With no API error it shows a
 * generic drawable on a fixed tint; otherwise both the icon and the badge color are looked up from
 * the error's iconName through the two resolvers. The title and description come from
 * evaluateErrorTitle and evaluateErrorDescription, which get the same nullable error. A preview
 * shows the null case inside the app theme and background.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.presentation.SofortBackgroundResolver
import de.talrato.android.sofortident.core.shared.presentation.SofortIconResolver
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentLightGrey
import de.talrato.android.sofortident.sdk.R

@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    error: BasicAppError.AppApiError?,
) {
    // A null error means no server-supplied iconName exists, so a bundled drawable is used instead
    // of the resolver.
    val icon: Painter = if (error == null) {
        painterResource(R.drawable.sofortident_ic_error_generic)
    } else {
        painterResource(SofortIconResolver.resolve(error.iconName))
    }

    // The fallback color and the resolved color both fill the circle behind the icon.
    val backgroundColor: Color = if (error == null) {
        Color(0x26C82D2D)
    } else {
        SofortBackgroundResolver.resolveToColor(error.iconName)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(48.dp))

        // Image container with background, sliding in horizontally
        var targetXValue by remember { mutableFloatStateOf(40f) } // .dp
        // The target starts at 40 and SideEffect sets it to 0 after the first composition, so the
        // value animates from 40 to 0 over 1000 ms with decelerating easing. Later recompositions
        // set 0 again, which changes nothing, so the slide plays once while this stays in
        // composition.
        val offsetX by animateFloatAsState(
            targetValue = targetXValue,
            animationSpec = tween(durationMillis = 1000, easing = LinearOutSlowInEasing),
            label = "error-animation-offset-x"
        )
        // Without this step the target would stay at 40 and the badge would remain 40dp right of
        // center.
        SideEffect {
            targetXValue = 0f
        }

        // offsetX is read as dp, so at the start the 150dp circle sits 40dp to the right of its
        // final centered position.
        Box(
            modifier = Modifier
                .size(150.dp)
                .offset(x = offsetX.dp)
                .background(backgroundColor, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxWidth takes the 150dp box width and the 32dp padding on each side leaves
            // 86dp; FillBounds stretches the icon to that area without keeping its aspect ratio.
            Image(
                painter = icon,
                contentDescription = "Error Icon",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
        Spacer(Modifier.height(30.dp))

        // A Spacer with a fixed size and background serves as a 70 by 5 dp bar;
        // RoundedCornerShape(10) rounds the corners by 10 percent.
        Spacer(
            Modifier
                .width(70.dp)
                .height(5.dp)
                .background(SofortIdentLightGrey, shape = RoundedCornerShape(10))
        )

        Spacer(Modifier.height(40.dp))

        // Title
        Text(
            text = evaluateErrorTitle(error),
            modifier = Modifier.semantics { testTag = "errorTitle" },
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight(700),
                fontSize = 22.sp,
                lineHeight = 28.sp,
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center,
            ),
        )

        // Padding on an empty Spacer gives 20dp on every side, so it adds 40dp of vertical space.
        Spacer(Modifier.padding(20.dp))

        // Description
        Text(
            text = evaluateErrorDescription(error),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .semantics { testTag = "errorDescription" },
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 22.sp,
                color = SofortIdentDarkGrey,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Preview
@Composable
fun ErrorContentPreview() {
    SofortIdentTheme {
        SofortIdentBackground {
            // Passing null shows the generic icon and the fixed tint.
            ErrorContent(error = null)
        }
    }
}
