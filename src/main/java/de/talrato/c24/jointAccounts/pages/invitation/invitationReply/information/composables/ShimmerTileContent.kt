package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import coil.compose.shimmerModifier

/**
 * Tile body for the invitation placeholder. The shimmer is supplied by the caller so the tile and
 * the lines outside it share one instance.
 */
public class ShimmerTileContent(shimmer: Shimmer) : @Composable (ColumnScope) -> Unit {

    @JvmField
    val shimmer: Shimmer

    init {
        this.shimmer = shimmer
    }

    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        // Column holding a large placeholder card and three placeholder lines
        Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            val padding = 16.dp
            // The first card gets 16 padding, 160 height and 0.7 width; the three lines below
            // fill the whole width.
            Card(
                modifier = Modifier
                    .padding(padding)
                    .height(160.dp)
                    .fillMaxWidth(0.7f)
                    .shimmerModifier(shimmer),
                shape = RoundedCornerShape(AppTheme.shapes.medium),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                content = CardPlaceholderOne.INSTANCE,
            )
            // The three rows that follow are identical apart from their content; keep them in
            // this order so child positions stay stable between passes. Each is followed by the
            // shared padding of 16, the last one too.
            for (content in listOf<@Composable (ColumnScope) -> Unit>(
                CardPlaceholderTwo.INSTANCE,
                CardPlaceholderThree.INSTANCE,
                CardPlaceholderFour.INSTANCE,
            )) {
                Card(
                    modifier = MobileNumberVerificationHelpers.applyShimmer(
                        Modifier.padding(horizontal = padding), padding, 1.0f, shimmer
                    ),
                    shape = RoundedCornerShape(AppTheme.shapes.medium),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                    content = content,
                )
                Spacer(Modifier.height(padding))
            }
        }
    }

}
