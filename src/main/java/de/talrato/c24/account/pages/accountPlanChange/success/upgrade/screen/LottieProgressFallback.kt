/*
 * Yields the fixed progressOverride when set, otherwise reads the current value of lottieProgress
 * on each call.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.State

private class LottieProgressFallback(
    private val progressOverride: Float?,
    private val lottieProgress: State<Float>,
) : () -> Float {
    override fun invoke(): Float = progressOverride ?: lottieProgress.value
}
