/*
 * Renders MobileNumberVerificationSucceeded with one fixed string argument and nothing else, as a
 * parameterless composable value.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable

internal val mobileNumberVerificationSucceededLambda1: @Composable () -> Unit = {
    MobileNumberVerificationSucceeded("")
}
