/*
 * Supplies a snackbar slot of the Material3 (SnackbarData) -> Unit shape, which shows the
 * snackbar's message text through QesSnackBar together with the SDK's sofortident_vi_success
 * drawable.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.qes.presentation.components.QesSnackBar

internal val mobileNumberVerificationScreenLambda1: @Composable (SnackbarData) -> Unit = {
    QesSnackBar(it.visuals.message, de.talrato.android.sofortident.sdk.R.drawable.sofortident_vi_success)
}
