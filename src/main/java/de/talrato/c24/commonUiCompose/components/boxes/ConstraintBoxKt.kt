package de.talrato.c24.commonUiCompose.components.boxes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * A full-width box filled with [containerColor]. Along its start edge runs a stripe of width
 * [elevation] filled with [contentColor]; [content] is placed in a column next to the stripe.
 *
 * @param containerColor - background of the whole box
 * @param contentColor - background of the stripe
 * @param elevation - width of the stripe
 * @param content - apply desired content
 * @param modifier - modifier applied to the box
 */
@Composable
fun ConstraintBox(
    containerColor: Color,
    contentColor: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth comes after the caller's modifier, so an earlier size set by the caller takes
    // precedence.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColor)
    ) {
        // Both refs come from one createRefs call because the content's constraints need the
        // stripe ref.
        val (stripeRef, contentRef) = createRefs()

        // The stripe has no content of its own, so its height comes only from its constraints. A
        // zero elevation leaves it invisible.
        Box(
            modifier = Modifier
                .width(elevation)
                .background(contentColor)
                .constrainAs(stripeRef, ConstrainBoxLambda)
        )

        // Content is placed after the stripe rather than over it, so the stripe stays visible
        // along the start edge.
        Column(
            modifier = Modifier.constrainAs(contentRef, LinkedConstrainBoxLambda(stripeRef))
        ) {
            content()
        }
    }
}
