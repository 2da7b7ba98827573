/*
 * Fills a constraint layout with placeholder blocks for a loading tile: a round logo, three text
 * bars stacked beside it and two disabled buttons underneath. Every block is given the same
 * Shimmer, so they all animate together. First the references are created, then a barrier under
 * the logo and the last text bar, then a packed chain of the two buttons. Each block is then
 * attached to its reference through a constraint object that is remembered and keyed on the
 * references it links to.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.SecondaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Lays out the skeleton blocks of the shimmer tile.
 */
internal class ShimmerTileContent(
    private val shimmer: Shimmer,
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(p1: ConstraintLayoutScope) {
        with(p1) {
            // Creates six references; each block below binds to exactly one of them through
            // constrainAs.
            val (logo, title, subtitle, rate, tag, bottomTag) = createRefs()
            // The barrier follows whichever of the logo or the rate bar ends lower, so the buttons
            // clear both whether the avatar or the three stacked bars are taller.
            val bottomBarrier = createBottomBarrier(logo, rate)
            // A packed chain with bias 1f keeps the two buttons side by side and pushes the pair
            // toward the end edge instead of spreading them out.
            createHorizontalChain(tag, bottomTag, chainStyle = ChainStyle.Packed(1f))

            // ConstrainStartAndTop is a singleton that holds no references, so unlike the blocks
            // below it needs no remember.
            Card(
                modifier = Modifier
                    .width(AppTheme.dimensions.avatarSize)
                    .height(AppTheme.dimensions.avatarSize)
                    .shimmer(shimmer)
                    .constrainAs(logo, ConstrainStartAndTop),
                shape = CircleShape,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}

            // Each text placeholder is as tall as the font size of the text it stands for.
            Card(
                modifier = Modifier
                    .height(with(LocalDensity.current) { AppTheme.typography.title.fontSize.toDp() })
                    .padding(top = AppTheme.dimensions.spacingXs, bottom = AppTheme.dimensions.spacingXs)
                    .shimmer(shimmer)
                    .constrainAs(title, remember(logo) { ConstrainWithAnchor(logo) }),
                shape = RoundedCornerShape(AppTheme.dimensions.spacing),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}

            // The height comes from the font size and the padding is taken out of that height. For
            // example, a 16 sp body font at font scale 1 gives a 16 dp slot, and the visible card
            // is 16 dp minus twice spacingXs. The remember keys on title and logo, so the
            // constraint object is rebuilt only when one of them changes.
            Card(
                modifier = Modifier
                    .height(with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() })
                    .padding(top = AppTheme.dimensions.spacingXs, bottom = AppTheme.dimensions.spacingXs)
                    .shimmer(shimmer)
                    .constrainAs(subtitle, remember(title, logo) { ConstrainBetweenRefs(title, logo) }),
                shape = RoundedCornerShape(AppTheme.dimensions.spacing),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}

            // The fixed 136 dp width is only a preference. ConstrainChainedRefs uses
            // preferredWrapContent with bias 0, so the bar stays start-aligned and can shrink when
            // the space beside the logo is narrower.
            Card(
                modifier = Modifier
                    .height(with(LocalDensity.current) { AppTheme.typography.label.fontSize.toDp() })
                    .width(136.dp)
                    .padding(top = AppTheme.dimensions.spacingXs, bottom = AppTheme.dimensions.spacingXs)
                    .shimmer(shimmer)
                    .constrainAs(rate, remember(subtitle, logo) { ConstrainChainedRefs(subtitle, logo) }),
                shape = RoundedCornerShape(AppTheme.dimensions.spacingS),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholder),
            ) {}

            // First button: disabled, with a no-op click handler and empty content. Its end
            // padding of spacingS keeps a gap before the second button, and ConstrainEndAndBottom
            // places it below the barrier, reaching down to the parent's bottom.
            PrimaryButton(
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.spacing, end = AppTheme.dimensions.spacingS)
                    .shimmer(shimmer)
                    .constrainAs(tag, remember(bottomBarrier, bottomTag) {
                        ConstrainEndAndBottom(bottomBarrier, bottomTag)
                    }),
                onClick = NoOpCallback,
                enabled = false,
            ) {}

            // Second button: the other member of the chain, keyed on the barrier and the first
            // button so it is rebuilt whenever either changes.
            SecondaryButton(
                onClick = NoOpAction,
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.spacing)
                    .shimmer(shimmer)
                    .constrainAs(bottomTag, remember(bottomBarrier, tag) {
                        LinkedConstraintsChain(bottomBarrier, tag)
                    }),
                enabled = false,
            ) {}
        }
    }
}
