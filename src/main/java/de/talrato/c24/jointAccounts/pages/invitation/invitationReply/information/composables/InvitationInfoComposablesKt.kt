package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.I1
import androidx.compose.runtime.Composer
import androidx.compose.ui.r
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import com.valentinilk.shimmer.e

/**
 * Placeholder for the invitation info: a shimmering tile, a title line passing 0.7, then three
 * lines passing 1.0.
 */
fun InvitationInfo(scope: X, composer: Composer, changed: Int) {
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
      val shimmer = NavigationComposables.rememberShimmer(e.a, restartComposer)
      val modifier = r.a
      // The medium shape value from the theme is used here as a spacing amount.
      val bottomPadding = AppTheme.shapes(restartComposer).medium
      NavigationComposables.BasicTile(
         coil.compose.f.Q(
            b2.e(
               androidx.compose.foundation.layout.c.z(
                  modifier,
                  AppTheme.shapes(restartComposer).medium, 0.0f,
                  AppTheme.shapes(restartComposer).medium, bottomPadding, 2
               ), 1.0f
            ), shimmer
         ),
         null, false, null, false, null, 0L,
         androidx.compose.material.icons.filled.b.r(restartComposer, 4591622, ShimmerTileContent(shimmer)),
         restartComposer, 12582912, 126
      )
      val padding = 16f
      val titleLine = MobileNumberVerificationHelpers.applyShimmer(
         androidx.compose.foundation.layout.c.x(modifier, padding, 0.0f, 2), padding, 0.7f, shimmer
      )
      val alignedTitleLine = scope.b(titleLine, androidx.compose.ui.b.o)
      val background = AppTheme.colors(restartComposer).shimmerBackground
      val colors = I1.a(background, 0L, 0L, restartComposer, 0, 14)
      val shape = androidx.compose.foundation.shape.j.a(AppTheme.shapes(restartComposer).medium)
      androidx.compose.material.icons.filled.a_2.c(
         alignedTitleLine, shape, colors, null, null,
         ReplyInformationComposableSingletons.contentLambda5, restartComposer, 196608, 24
      )
      androidx.compose.foundation.layout.c.f(restartComposer, scope.a(modifier, 1.0f, true))
      val firstLine = MobileNumberVerificationHelpers.applyShimmer(
         androidx.compose.foundation.layout.c.x(modifier, padding, 0.0f, 2), padding, 1.0f, shimmer
      )
      val firstLineColors = I1.a(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      androidx.compose.material.icons.filled.a_2.c(
         firstLine,
         androidx.compose.foundation.shape.j.a(AppTheme.shapes(restartComposer).medium), firstLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda6, restartComposer, 196608, 24
      )
      androidx.compose.foundation.layout.c.f(restartComposer, b2.g(modifier, padding))
      // The second and third lines pass the theme lineHeight where the first line passes 16.
      val secondLine = MobileNumberVerificationHelpers.applyShimmer(
         androidx.compose.foundation.layout.c.x(modifier, padding, 0.0f, 2),
         AppTheme.shapes(restartComposer).lineHeight, 1.0f, shimmer
      )
      val secondLineColors = I1.a(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      androidx.compose.material.icons.filled.a_2.c(
         secondLine,
         androidx.compose.foundation.shape.j.a(AppTheme.shapes(restartComposer).medium), secondLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda7, restartComposer, 196608, 24
      )
      androidx.compose.foundation.layout.c.f(restartComposer, b2.g(modifier, padding))
      val thirdLine = MobileNumberVerificationHelpers.applyShimmer(
         androidx.compose.foundation.layout.c.x(modifier, padding, 0.0f, 2),
         AppTheme.shapes(restartComposer).lineHeight, 1.0f, shimmer
      )
      val thirdLineColors = I1.a(AppTheme.colors(restartComposer).shimmerBackground, 0L, 0L, restartComposer, 0, 14)
      androidx.compose.material.icons.filled.a_2.c(
         thirdLine,
         androidx.compose.foundation.shape.j.a(AppTheme.shapes(restartComposer).medium), thirdLineColors, null,
         null, ReplyInformationComposableSingletons.contentLambda8, restartComposer, 196608, 24
      )
      // The trailing call passes 10, not the 16 used between the lines.
      androidx.compose.foundation.layout.c.f(restartComposer, b2.g(modifier, 10f))
   }
   // When this returns null, no restart lambda is registered.
   val scopeUpdate = restartComposer.endRestartGroup()
   if (scopeUpdate != null) {
      // The original changed value is captured, not dirty, so the restart re-checks scope.
      scopeUpdate.updateScope(InvitationInfoRecomposer(scope, changed))
   }
}
