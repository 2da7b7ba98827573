/*
 * Renders a maintenance error screen as a centred column: an image that slides in from the right,
 * then a bold title and a scrollable description, both taken from the given
 * BasicAppError.AppApiError via evaluateErrorTitle and evaluateErrorDescription. The slide is
 * driven by a remembered target offset, an animated float that follows it, and a SideEffect that
 * moves the target to zero after composition. A preview composable shows the screen for the
 * general maintenance case inside the app theme.
 */
package de.talrato.android.sofortident.core.pages.genericError.presentation

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.sdk.R

@Composable
internal fun MaintenanceErrorContent(
    modifier: Modifier = Modifier,
    error: BasicAppError.AppApiError,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In inspection mode the image starts at its final position
        val initialOffsetX = if (LocalInspectionMode.current) 0f else 40f
        // The target survives recompositions, so it is 40 on first composition outside inspection
        // mode and 0 once the SideEffect below has run.
        var offsetXValue by remember { mutableFloatStateOf(initialOffsetX) }
        // On first composition the animated value equals the initial target, so nothing moves
        // until the target changes; it then eases from the current value to the new target over
        // 1000 ms.
        val offsetX by animateFloatAsState(
            targetValue = offsetXValue,
            animationSpec = tween(
                durationMillis = 1000,
                easing = LinearOutSlowInEasing,
            ),
            label = "image-animation-offset-x",
        )
        // Runs after every successful composition; the first run drops the target from 40 to 0,
        // starting the 40 dp to 0 dp slide, and later runs write the same 0 and start nothing new.
        SideEffect {
            offsetXValue = 0f
        }
        // FillWidth scales the image to the column width, so its height follows the drawable's
        // aspect ratio; the animated float is used directly as a dp offset.
        Image(
            painter = painterResource(R.drawable.sofortident_maintenance),
            contentDescription = "maintenance image",
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = offsetX.dp)
                .padding(top = 32.dp, bottom = 40.dp),
            contentScale = ContentScale.FillWidth,
        )
        // The test tag lets UI tests find the title.
        Text(
            text = evaluateErrorTitle(error),
            style = MaterialTheme.typography.titleMedium.copy(
                color = SofortIdentDarkGrey,
                fontSize = 22.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
            ),
            modifier = Modifier.semantics { testTag = "errorTitle" },
        )
        Spacer(Modifier.height(8.dp))
        // The vertical scroll lets a description taller than the space left in the column be
        // scrolled.
        Text(
            text = evaluateErrorDescription(error),
            style = MaterialTheme.typography.titleMedium.copy(
                color = SofortIdentDarkGrey,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .semantics { testTag = "errorDescription" },
        )
    }
}

@Preview
@Composable
fun MaintenanceErrorContentPreview() {
    SofortIdentTheme {
        // The preview passes the general maintenance error to show that case.
        MaintenanceErrorContent(error = BasicAppError.AppApiError.GeneralMaintenanceMode)
    }
}
