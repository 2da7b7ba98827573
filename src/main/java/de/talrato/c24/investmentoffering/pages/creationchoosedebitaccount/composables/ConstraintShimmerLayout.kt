/*
 * Draws a loading placeholder of four cards in a ConstraintLayout, all driven by the one Shimmer
 * passed in so they animate in step. Each row is a horizontal chain of a start card and an end
 * card, and fillToConstraints lets the chain share the width between them. Start cards get their
 * height from the label text size and centre vertically on their end card. End cards get their
 * height from the value text size and carry the vertical anchoring: the top one to the parent, the
 * bottom one to a barrier under the top row.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Two rows of shimmering placeholder cards, each row split into a label and a value column.
@Composable
fun ConstraintShimmerLayout(
    shimmer: Shimmer,
) {
    ConstraintLayout {
        // Destructuring a ConstraintLayout createRefs() result gives fresh references for as many
        // names as are listed, here four.
        val (topStart, topEnd, bottomStart, bottomEnd) = createRefs()
        // Linking the two top cards into a chain makes them split the row instead of each
        // stretching over the full width.
        createHorizontalChain(topStart, topEnd)
        createHorizontalChain(bottomStart, bottomEnd)
        // The barrier sits at the lower edge of whichever top card is taller, so the bottom row
        // clears both cards even when label and value sizes differ.
        val topRowBottom = createBottomBarrier(topStart, topEnd)

        Card(
            shape = RoundedCornerShape(AppTheme.dimens.outerPadding),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.outerPadding,
                    start = AppTheme.dimens.outerPadding,
                    end = AppTheme.dimens.innerPadding,
                )
                .height(with(LocalDensity.current) { AppTheme.typography.label.fontSize.toDp() })
                .shimmer(shimmer)
                .constrainAs(topStart) {
                    // Top and bottom tie to the value card, centring this card on it; the start
                    // card has no other vertical link, so moving the row means moving topEnd.
                    top.linkTo(topEnd.top)
                    bottom.linkTo(topEnd.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(topEnd.start)
                    // The start card ends with innerPadding and the end card with outerPadding, so
                    // the gap between columns is narrower than the outer margins.
                    width = Dimension.fillToConstraints
                },
        ) {}

        Card(
            shape = RoundedCornerShape(AppTheme.dimens.outerPadding),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.outerPadding,
                    end = AppTheme.dimens.outerPadding,
                )
                .height(with(LocalDensity.current) { AppTheme.typography.value.fontSize.toDp() })
                .shimmer(shimmer)
                .constrainAs(topEnd) {
                    // This is the only link from the top row to the parent's top; the other three
                    // cards hang off it directly or through the barrier.
                    top.linkTo(parent.top)
                    start.linkTo(topStart.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        ) {}

        // Only the bottom row adds bottom padding, which gives the layout its lower margin.
        Card(
            shape = RoundedCornerShape(AppTheme.dimens.outerPadding),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.outerPadding,
                    bottom = AppTheme.dimens.outerPadding,
                    start = AppTheme.dimens.outerPadding,
                    end = AppTheme.dimens.innerPadding,
                )
                .height(with(LocalDensity.current) { AppTheme.typography.label.fontSize.toDp() })
                .shimmer(shimmer)
                .constrainAs(bottomStart) {
                    // As in the top row, the start card centres vertically on its end card, which
                    // holds the row's only vertical anchor.
                    top.linkTo(bottomEnd.top)
                    start.linkTo(parent.start)
                    end.linkTo(bottomEnd.start)
                    bottom.linkTo(bottomEnd.bottom)
                    width = Dimension.fillToConstraints
                },
        ) {}

        Card(
            shape = RoundedCornerShape(AppTheme.dimens.outerPadding),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            modifier = Modifier
                .padding(
                    top = AppTheme.dimens.outerPadding,
                    bottom = AppTheme.dimens.outerPadding,
                    end = AppTheme.dimens.outerPadding,
                )
                .height(with(LocalDensity.current) { AppTheme.typography.value.fontSize.toDp() })
                .shimmer(shimmer)
                .constrainAs(bottomEnd) {
                    // Anchoring to the barrier rather than to one top card keeps the rows from
                    // overlapping when the label text is taller than the value text.
                    top.linkTo(topRowBottom)
                    start.linkTo(bottomStart.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        ) {}
    }
}
