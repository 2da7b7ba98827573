/*
 * Wraps mobileNumberVerificationTextLambda3 in SofortIdentBackground by passing that composable
 * value as the content argument.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val mobileNumberVerificationTextLambda4: @Composable () -> Unit = {
    SofortIdentBackground(content = mobileNumberVerificationTextLambda3)
}
