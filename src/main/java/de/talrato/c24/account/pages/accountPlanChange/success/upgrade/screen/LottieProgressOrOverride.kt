/*
 * Returns progressOverride if non-null, else reads lottieProgress.value at each call, following
 * the live animation.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.State

private class LottieProgressOrOverride(
    private val progressOverride: Float?,
    private val lottieProgress: State<Float>,
) : () -> Float {
    override fun invoke(): Float = progressOverride ?: lottieProgress.value
}
