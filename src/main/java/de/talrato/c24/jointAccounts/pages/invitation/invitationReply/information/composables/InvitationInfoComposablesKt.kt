/*
 * Draws a shimmering loading skeleton inside a column. It starts with a padded, full-width tile
 * whose body is ShimmerTileContent, followed by a centred title card and a weighted spacer. Three
 * line cards come last, separated by 16 dp spacers. One Shimmer is handed to the tile and to every
 * applyShimmer call.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import com.valentinilk.shimmer.ShimmerBounds
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import coil.compose.shimmerModifier

@Composable
fun ColumnScope.InvitationInfo() {
   // Remembered, so the same Shimmer persists across recompositions and every element below reuses
   // it.
   val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
   // This is the plain Modifier companion, and each use below starts a fresh chain from it, so no
   // modifier carries over between elements.
   val modifier = Modifier
   val bottomPadding = AppTheme.shapes.medium
   // Padding comes before fillMaxWidth and shimmerModifier, so the shimmer covers only the area
   // inside that padding.
   BasicTile(
      ((modifier.padding(
               start = AppTheme.shapes.medium,
               end = AppTheme.shapes.medium, bottom = bottomPadding
            )).fillMaxWidth(
         )).shimmerModifier(shimmer
      ),
      content = ShimmerTileContent(shimmer),
   )
   val padding = 16.dp
   val titleLine = MobileNumberVerificationHelpers.applyShimmer(
      modifier.padding(horizontal = padding), padding, 0.7f, shimmer
   )
   // align is available only because InvitationInfo extends ColumnScope; here it centres the title
   // card horizontally.
   val alignedTitleLine = titleLine.align(androidx.compose.ui.Alignment.CenterHorizontally)
   val background = AppTheme.colors.shimmerBackground
   val colors = CardDefaults.cardColors(containerColor = background)
   val shape = RoundedCornerShape(AppTheme.shapes.medium)
   // The card contents are the empty placeholders 5 to 8 of this package.
   Card(alignedTitleLine, shape, colors, content = CardPlaceholderFive.INSTANCE)
   // With fill set to true, this spacer takes the column's leftover height and pushes the three
   // line cards below it down.
   Spacer(modifier.weight(1.0f, true))
   val firstLine = MobileNumberVerificationHelpers.applyShimmer(
      modifier.padding(horizontal = padding), padding, 1.0f, shimmer
   )
   val firstLineColors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground)
   Card(
      firstLine,
      RoundedCornerShape(AppTheme.shapes.medium), firstLineColors,
      content = CardPlaceholderSix.INSTANCE,
   )
   Spacer(modifier.height(padding))
   // Unlike the first line, which passes 16 dp, the second and third lines pass
   // AppTheme.shapes.lineHeight as the second argument.
   val secondLine = MobileNumberVerificationHelpers.applyShimmer(
      modifier.padding(horizontal = padding),
      AppTheme.shapes.lineHeight, 1.0f, shimmer
   )
   val secondLineColors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground)
   Card(
      secondLine,
      RoundedCornerShape(AppTheme.shapes.medium), secondLineColors,
      content = CardPlaceholderSeven.INSTANCE,
   )
   Spacer(modifier.height(padding))
   val thirdLine = MobileNumberVerificationHelpers.applyShimmer(
      modifier.padding(horizontal = padding),
      AppTheme.shapes.lineHeight, 1.0f, shimmer
   )
   val thirdLineColors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground)
   Card(
      thirdLine,
      RoundedCornerShape(AppTheme.shapes.medium), thirdLineColors,
      content = CardPlaceholderEight.INSTANCE,
   )
   // The closing gap is 10 dp, narrower than the 16 dp between the lines.
   Spacer(modifier.height(10.dp))
}
