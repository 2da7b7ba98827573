/*
 * Draws LoadingContent with the given progress; the changed argument is not read.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.compose.runtime.Composable

@Composable
private fun ProgressComposableWrapper(progress: Float?, changed: Int) {
    LoadingContent(progress)
}
