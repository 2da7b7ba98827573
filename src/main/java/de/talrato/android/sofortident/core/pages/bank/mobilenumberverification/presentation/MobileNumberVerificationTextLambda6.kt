/*
 * Wraps mobileNumberVerificationTextLambda5 in SofortIdentBackground, passing that composable
 * value straight through as the content.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val mobileNumberVerificationTextLambda6: @Composable () -> Unit = {
    SofortIdentBackground(content = mobileNumberVerificationTextLambda5)
}
