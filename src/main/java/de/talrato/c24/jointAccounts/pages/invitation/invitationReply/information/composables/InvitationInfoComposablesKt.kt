package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import com.valentinilk.shimmer.ShimmerBounds
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import coil.compose.shimmerModifier

/**
 * Placeholder for the invitation info: a shimmering tile, a title line passing 0.7, then three
 * lines passing 1.0.
 */
fun InvitationInfo(scope: ColumnScope, composer: Composer, changed: Int) {
   val restartComposer = composer.startRestartGroup(-1639524576)
   var dirty = changed
   // When the caller gives no state for scope in bits 0xe, compare it here: 4 marks it changed, 2
   // unchanged.
   if ((changed and 0xe) == 0) {
      dirty = (if (restartComposer.changed(scope)) 4 else 2) or changed
   }
   // A masked value of 2 means scope is unchanged, so the body is skipped if the composer allows
   // it.
   if ((dirty and 0xb) == 2 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
   } else {
      // A single shimmer is passed to the tile, to its content and to every line.
      val shimmer = NavigationComposables.rememberShimmer(ShimmerBounds.Window, restartComposer)
      val modifier = Modifier
      // The medium shape value from the theme is used here as a spacing amount.
      val bottomPadding = AppTheme.shapes(restartComposer).medium
      NavigationComposables.BasicTile(
         ((modifier.padding(
                  start = AppTheme.shapes(restartComposer).medium,
                  end = AppTheme.shapes(restartComposer).medium, bottom = bottomPadding
               )).fillMaxWidth(1.0f
            )).shimmerModifier(shimmer
         ),
         null, false, null, false, null, 0L,
         composableLambda(restartComposer, 4591622, ShimmerTileContent(shimmer)),
         restartComposer, 12582912, 126
      )
      val padding = 16f
      val titleLine = MobileNumberVerificationHelpers.applyShimmer(
         modifier.padding(horizontal = padding), padding, 0.7f, shimmer
      )
      val alignedTitleLine = with(scope) { titleLine.align(androidx.compose.ui.Alignment.CenterHorizontally) }
      val background = AppTheme.colors(restartComposer).shimmerBackground
      val colors = CardDefaults.cardColors(background, 0L, 0L, restartComposer, 0, 14)
      val shape = RoundedCornerShape(AppTheme.shapes(restartComposer).medium)
      Card(
         alignedTitleLine, shape, colors, null, null,
         ReplyInformationComposableSingletons.contentLambda5, restartComposer, 196608, 24
      )
      Spacer(with(scope) { modifier.weight(1.0f, true) }, restartComposer, 0)
      val firstLine = MobileNumberVerificationHelpers.applyShimmer(
         modifier.padding(horizontal = padding), padding, 1.0f, shimmer
      )
      val firstLineColors = CardDefaults.cardColors(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      Card(
         firstLine,
         RoundedCornerShape(AppTheme.shapes(restartComposer).medium), firstLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda6, restartComposer, 196608, 24
      )
      Spacer(modifier.height(padding), restartComposer, 0)
      // The second and third lines pass the theme lineHeight where the first line passes 16.
      val secondLine = MobileNumberVerificationHelpers.applyShimmer(
         modifier.padding(horizontal = padding),
         AppTheme.shapes(restartComposer).lineHeight, 1.0f, shimmer
      )
      val secondLineColors = CardDefaults.cardColors(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      Card(
         secondLine,
         RoundedCornerShape(AppTheme.shapes(restartComposer).medium), secondLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda7, restartComposer, 196608, 24
      )
      Spacer(modifier.height(padding), restartComposer, 0)
      val thirdLine = MobileNumberVerificationHelpers.applyShimmer(
         modifier.padding(horizontal = padding),
         AppTheme.shapes(restartComposer).lineHeight, 1.0f, shimmer
      )
      val thirdLineColors = CardDefaults.cardColors(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      Card(
         thirdLine,
         RoundedCornerShape(AppTheme.shapes(restartComposer).medium), thirdLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda8, restartComposer, 196608, 24
      )
      // The trailing call passes 10, not the 16 used between the lines.
      Spacer(modifier.height(10f.dp), restartComposer, 0)
   }
   // When this returns null, no restart lambda is registered.
   val scopeUpdate = restartComposer.endRestartGroup()
   if (scopeUpdate != null) {
      // The original changed value is captured, not dirty, so the restart re-checks scope.
      scopeUpdate.updateScope(InvitationInfoRecomposer(scope, changed))
   }
}
