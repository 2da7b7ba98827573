/*
 * Supplies the transition used whenever the upgrade screen changes UpgradeState; scope is never
 * read, so every pair of states animates alike.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeState

internal object AnimatedContentTransform : (AnimatedContentTransitionScope<UpgradeState>) -> ContentTransform {
    override fun invoke(
        scope: AnimatedContentTransitionScope<UpgradeState>,
    ): ContentTransform = fadeIn(
        tween(durationMillis = 1400, delayMillis = 90),
    ) + scaleIn(
        tween(durationMillis = 1400, delayMillis = 90),
        0.92f,
    ) togetherWith fadeOut(
        tween(durationMillis = 90),
    )
}
