/*
 * Draws a loading skeleton for the amount header: a round leading placeholder, three stacked
 * text-line placeholders and a round trailing placeholder, all in the theme placeholder colour and
 * animated by the one Shimmer passed in. A ConstraintLayout places the three lines in the gap
 * between the two circles, top to bottom, and those stacked lines set the tile's height.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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

/**
 * As an extension on ColumnScope it can only be called inside a column scope, such as the
 * BasicTile content in AmountHeaderWrapper.
 */
@Composable
fun ColumnScope.BasicTileContent(
    shimmer: Shimmer,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The lines link to the icon's end and the trailing circle's start, so dropping or
        // renaming one reference breaks the others' constraints.
        val (iconRef, trailingRef, titleRef, amountRef, availableRef) = createRefs()

        // Padding comes before size, so the visible circle is leadingIconSize across with a medium
        // margin on every side.
        Card(
            modifier =
                Modifier
                    .padding(AppTheme.shapes.medium)
                    .size(AppTheme.shapes.leadingIconSize)
                    .shimmer(shimmer)
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        // Linking both top and bottom to the parent centres the circle vertically
                        // against the height the text lines build.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}

        // Each placeholder line is as high as the text it stands in for.
        Card(
            modifier =
                Modifier
                    .padding(top = AppTheme.shapes.medium)
                    .height(with(LocalDensity.current) { AppTheme.dimensions.title.fontSize.toDp() })
                    .padding(
                        top = AppTheme.shapes.small,
                        bottom = AppTheme.shapes.small,
                    ).shimmer(shimmer)
                    .constrainAs(titleRef) {
                        // Only this line links to the parent top, and its medium top padding lies
                        // outside its height, giving the stack its top margin.
                        top.linkTo(parent.top)
                        start.linkTo(iconRef.end)
                        end.linkTo(trailingRef.start)
                        // fillToConstraints stretches the empty line across the whole gap between
                        // the two circles.
                        width = Dimension.fillToConstraints
                    },
            shape = RoundedCornerShape(AppTheme.shapes.medium),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}

        // Height is set before the small padding, so the bar shows thinner than its slot: if the
        // body font converted to 16.dp and small were 4.dp, an 8.dp bar would sit inside a 16.dp
        // slot.
        Card(
            modifier =
                Modifier
                    .height(with(LocalDensity.current) { AppTheme.dimensions.body.fontSize.toDp() })
                    .padding(
                        top = AppTheme.shapes.small,
                        bottom = AppTheme.shapes.small,
                    ).shimmer(shimmer)
                    .constrainAs(amountRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(iconRef.end)
                        end.linkTo(trailingRef.start)
                        width = Dimension.fillToConstraints
                    },
            shape = RoundedCornerShape(AppTheme.shapes.medium),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}

        Card(
            modifier =
                Modifier
                    .padding(bottom = AppTheme.shapes.medium)
                    .height(with(LocalDensity.current) { AppTheme.dimensions.label.fontSize.toDp() })
                    .padding(
                        top = AppTheme.shapes.small,
                        bottom = AppTheme.shapes.small,
                    ).shimmer(shimmer)
                    .constrainAs(availableRef) {
                        top.linkTo(amountRef.bottom)
                        // Only this last line reaches the parent bottom, closing the vertical
                        // chain so the layout's height is the stacked lines plus their outer
                        // margins.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(iconRef.end)
                        end.linkTo(trailingRef.start)
                        width = Dimension.fillToConstraints
                    },
            shape = RoundedCornerShape(AppTheme.shapes.medium),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}

        // Sized and centred like the leading circle but pinned to the right edge of the full-width
        // layout.
        Card(
            modifier =
                Modifier
                    .padding(AppTheme.shapes.medium)
                    .size(AppTheme.shapes.trailingIconSize)
                    .shimmer(shimmer)
                    .constrainAs(trailingRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
        ) {}
    }
}
