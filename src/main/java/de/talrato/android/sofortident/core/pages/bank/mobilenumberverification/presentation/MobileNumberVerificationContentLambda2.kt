/*
 * Wraps mobileNumberVerificationContentLambda1 in SofortIdentBackground by passing that composable
 * value as the content slot, with no other arguments.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val mobileNumberVerificationContentLambda2: @Composable () -> Unit = {
    SofortIdentBackground(
        content = mobileNumberVerificationContentLambda1
    )
}
