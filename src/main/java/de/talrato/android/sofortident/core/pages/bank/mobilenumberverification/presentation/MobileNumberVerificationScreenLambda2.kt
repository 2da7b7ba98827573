/*
 * Holds a parameterless composable whose body is empty, so it emits no UI.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.runtime.Composable

internal val mobileNumberVerificationScreenLambda2: @Composable () -> Unit = {
}
