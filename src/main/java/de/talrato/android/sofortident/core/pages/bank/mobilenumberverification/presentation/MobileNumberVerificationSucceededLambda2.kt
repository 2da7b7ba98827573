/*
 * Places mobileNumberVerificationSucceededLambda1 inside SofortIdentBackground by passing that
 * composable value directly as the content parameter.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val mobileNumberVerificationSucceededLambda2: @Composable () -> Unit = {
    SofortIdentBackground(content = mobileNumberVerificationSucceededLambda1)
}
